/*
 * Looks up ActivityThread's hidden performStopActivity once, when the class loads, in two
 * overloads: one with a reason string and one without. Each is kept in a static field that is null
 * when the lookup fails.
 */
package app.recreation;

import android.os.IBinder;

import java.lang.reflect.Method;

/** androidx's ActivityRecreator: ActivityThread's performStopActivity, which kind 6 calls. */
public final class RecreationHelper {
  /**
   * Either field may be null, so a caller has to check before invoking it.
   */
  public static Method stopActivityWithReasonMethod = stopMethod(IBinder.class, boolean.class, String.class);
  public static Method stopActivityMethod = stopMethod(IBinder.class, boolean.class);

  private static Method stopMethod(Class<?>... parameterTypes) {
    try {
      Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
      method.setAccessible(true);
      return method;
    } catch (Throwable t) {
      // Any Throwable, such as a missing class or method or a refused setAccessible, yields null
      // instead of failing class initialization.
      return null;
    }
  }
}
