package app.instagram;

/** WorkManager's WorkSpec: one scheduled work, as the dispatchers read it. */
public class ScheduledWork {
  public final String id;
  /**
   * The generation is part of the map key along with id, so each generation is tracked apart.
   */
  public int generation;
  /** What the work waits for; null is Constraints.NONE. */
  public Object constraints;

  public ScheduledWork(String id) {
    this.id = id;
  }

  public boolean hasConstraints() {
    return constraints != null;
  }
}
