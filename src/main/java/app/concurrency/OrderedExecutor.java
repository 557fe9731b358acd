package app.concurrency;

import app.dispatch.DispatchRunnable;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Guava's SequentialExecutor: runs its tasks in order, one at a time, on the delegate executor. */
public class OrderedExecutor implements Executor {
  public static final Logger logger = Logger.getLogger(OrderedExecutor.class.getName());

  public final Deque<Runnable> queue = new ArrayDeque<>();
  /** 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING. */
  public int workerState = 1;
  public long workerRunCount;
  private final Executor executor;
  private final DispatchRunnable worker = new DispatchRunnable(this);

  public OrderedExecutor(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable task) {
    long oldRunCount;
    synchronized (queue) {
      // The task is queued before the state check, so a worker that is already due drains it.
      queue.add(task);
      // States 3 and 4 mean a worker is already due, so no second worker is started.
      if (workerState == 4 || workerState == 3) {
        return;
      }
      oldRunCount = workerRunCount;
      workerState = 2;
    }
    // This is called outside the lock, so the delegate is never invoked while queue is held.
    executor.execute(worker);
    // The worker may already have run, or even finished and gone IDLE (ABA): the run count tells.
    synchronized (queue) {
      if (workerRunCount == oldRunCount && workerState == 2) {
        workerState = 3;
      }
    }
  }
}
