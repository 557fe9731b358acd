package app.startup;

import java.util.concurrent.atomic.AtomicBoolean;

/** The app start trace: whether the first frame has been drawn. */
public final class StartupTracker {
  private static final StartupTracker INSTANCE = new StartupTracker();

  /**
   * This starts false, and because there is one shared instance, every caller sees the same flag.
   */
  public final AtomicBoolean drawCompleted = new AtomicBoolean();

  public static StartupTracker getInstance() {
    return INSTANCE;
  }
}
