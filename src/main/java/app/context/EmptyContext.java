package app.context;

/** kotlin.coroutines.EmptyCoroutineContext: a context with no elements, so no exception handler. */
public final class EmptyContext {
  public static final EmptyContext INSTANCE = new EmptyContext();

  private EmptyContext() {
  }
}
