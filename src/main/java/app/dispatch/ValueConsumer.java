package app.dispatch;

/** androidx.core's Consumer: takes a value that a request hands back on the caller's handler. */
public interface ValueConsumer {
  /**
   * This is called on the caller's handler, and the value's type depends on the request.
   */
  void accept(Object value);
}
