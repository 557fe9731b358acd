package app.serial;

import app.dispatch.DispatchRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** WorkManager's SerialExecutorImpl: runs its tasks one after another on the backing executor. */
public class SerialTaskQueue implements Executor {
  public final Object lock = new Object();
  private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
  private final Executor executor;
  private Runnable active;

  public SerialTaskQueue(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable task) {
    synchronized (lock) {
      // Each task is wrapped in kind 8, which runs it together with this queue.
      tasks.add(new DispatchRunnable(8, this, task));
      // While a task is active the new one waits; otherwise it is sent at once.
      if (active == null) {
        scheduleNext();
      }
    }
  }

  /** Hands the next task to the executor; the caller holds lock. */
  public void scheduleNext() {
    // On an empty queue active becomes null, so the next execute starts scheduling again.
    active = tasks.poll();
    if (active != null) {
      executor.execute(active);
    }
  }
}
