package app.scheduling;

import androidx.work.impl.WorkManagerImpl;

import app.instagram.ScheduledWork;
import app.instagram.WorkTaskExecutor;
import app.workids.WorkIds;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import kotlinx.coroutines.Job;

/**
 * WorkManager's SystemForegroundDispatcher: kind 2 tracks the constraints of a started foreground
 * work. The tracker tells whether a work's constraints are met.
 */
public class ConstraintScheduler implements Consumer<ScheduledWork> {
  public WorkManagerImpl workManager;
  public final Object lock = new Object();
  /**
   * Both maps are keyed by the generational id that WorkIds builds.
   */
  public final Map<Object, ScheduledWork> constrainedWork = new HashMap<>();
  public final Map<Object, Job> constraintJobs = new HashMap<>();
  public Predicate<ScheduledWork> constraintsTracker;
  public WorkTaskExecutor taskExecutor;

  /** The work's constraints are no longer met: it is no longer tracked. */
  @Override
  public void accept(ScheduledWork work) {
    synchronized (lock) {
      // Each call builds an equal key, so both maps lose the same work, and an absent key is
      // ignored.
      constrainedWork.remove(WorkIds.generationalId(work));
      constraintJobs.remove(WorkIds.generationalId(work));
    }
  }
}
