package app.delayed;

import app.instagram.ScheduledWork;

/** WorkManager's DelayedWorkTracker: once a work's delay ends, kind 3 hands it to the immediate scheduler. */
public class DelayedWorkScheduler {
  public static final String TAG = "DelayedWorkTracker";

  /** WorkManager's Scheduler. */
  public interface Scheduler {
    void schedule(ScheduledWork... works);
  }

  /**
   * This receives each work whose delay has ended, as kind 3 hands it on.
   */
  public Scheduler immediateScheduler;
}
