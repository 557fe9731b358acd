package app.workids;

import app.instagram.ScheduledWork;

import java.util.Arrays;

/** WorkManager's WorkSpecKt. */
public final class WorkIds {
  /** WorkGenerationalId: the work's id and generation, as a map key. */
  public static Object generationalId(ScheduledWork work) {
    // A list compares by its elements, so an equal id and generation give equal keys.
    return Arrays.asList(work.id, work.generation);
  }
}
