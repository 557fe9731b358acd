package app.limited;

import app.dispatch.DispatchRunnable;

import java.util.ArrayDeque;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines' LimitedDispatcher: at most parallelism kind-27 workers drain its queue. */
public class LimitedTaskDispatcher extends CoroutineDispatcher {
  public final CoroutineDispatcher dispatcher;
  private final int parallelism;
  private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  private int runningWorkers;

  public LimitedTaskDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
    this.dispatcher = dispatcher;
    this.parallelism = parallelism;
  }

  @Override
  public void dispatch(CoroutineContext context, Runnable block) {
    synchronized (queue) {
      queue.add(block);
      // At the limit the block stays queued, and a running worker picks it up.
      if (runningWorkers >= parallelism) {
        return;
      }
      // The slot is claimed under the lock, so no more than parallelism workers are counted.
      runningWorkers++;
    }
    // If the queue is already drained, nextTask gives the slot back and nothing is dispatched.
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
