package app.limited;

import app.dispatch.DispatchRunnable;
import app.dispatchers.BaseDispatcher;

import java.util.ArrayDeque;

/** kotlinx.coroutines' LimitedDispatcher: at most parallelism kind-27 workers drain its queue. */
public class LimitedTaskDispatcher extends BaseDispatcher {
  public final BaseDispatcher dispatcher;
  private final int parallelism;
  private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  private int runningWorkers;

  public LimitedTaskDispatcher(BaseDispatcher dispatcher, int parallelism) {
    this.dispatcher = dispatcher;
    this.parallelism = parallelism;
  }

  @Override
  public void dispatch(Object context, Runnable block) {
    synchronized (queue) {
      queue.add(block);
      if (runningWorkers >= parallelism) {
        return;
      }
      runningWorkers++;
    }
    Runnable task = nextTask();
    if (task != null) {
      dispatcher.dispatch(this, new DispatchRunnable(27, task, this));
    }
  }

  /** The next queued task; with none, the caller's worker slot is given up and null returned. */
  public Runnable nextTask() {
    synchronized (queue) {
      Runnable task = queue.poll();
      if (task == null) {
        runningWorkers--;
      }
      return task;
    }
  }
}
