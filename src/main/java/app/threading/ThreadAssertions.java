/*
 * Throws IllegalStateException unless the calling thread's looper is the main looper.
 */
package app.threading;

import android.os.Looper;

public final class ThreadAssertions {
  public static void assertMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }
}
