/*
 * Tests of ordered and serial executors, a limited task dispatcher and two thread factories, most
 * driven through later, an Executor that only queues Runnables in pending, so each test chooses
 * when posted work runs. They check task order, that one worker serves queued tasks, that failing
 * tasks do not stop later ones, and the priority and error handling of factory threads.
 */
package app.dispatch;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.os.Process;

import app.concurrency.OrderedExecutor;
import app.executors.PriorityThreadFactory;
import app.limited.LimitedTaskDispatcher;
import app.serial.SerialTaskQueue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchExecutorsTest {
  private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
  private final Executor later = pending::add;
  private final List<Object> ran = new ArrayList<>();

  /**
   * Polls until empty, so work posted by a running task also runs before it returns.
   */
  private void runPending() {
    while (!pending.isEmpty()) {
      pending.poll().run();
    }
  }

  @Test
  public void orderedExecutorDrainsInOrderWithOneWorkerAndLogsFailures() {
    OrderedExecutor executor = new OrderedExecutor(later);
    executor.execute(() -> ran.add("a"));
    Runnable worker = pending.peek();
    assertEquals("SequentialExecutorWorker{state=QUEUED}", worker.toString());
    executor.execute(() -> { throw new IllegalStateException("logged"); });
    executor.execute(() -> ran.add(worker.toString()));
    // Later tasks join the queued worker instead of posting another.
    assertEquals(1, pending.size());
    runPending();
    assertEquals("a", ran.get(0));
    // The third task saw the worker's running state, and the worker ends IDLE once drained.
    assertTrue(ran.get(1).toString().startsWith("SequentialExecutorWorker{running="));
    assertEquals("SequentialExecutorWorker{state=IDLE}", worker.toString());
  }

  @Test
  public void inlineWorkersAndErrorsLeaveTheOrderedExecutorIdle() {
    OrderedExecutor executor = new OrderedExecutor(Runnable::run);
    // With an inline executor the worker runs inside execute, so the error escapes execute itself.
    assertThrows(AssertionError.class, () -> executor.execute(() -> { throw new AssertionError(); }));
    assertEquals(1, executor.workerState);
    executor.execute(() -> ran.add("a"));
    // Marking it QUEUED after the worker had already finished would strand this task.
    executor.execute(() -> ran.add("b"));
    assertEquals(asList("a", "b"), ran);
    assertEquals(1, executor.workerState);
  }

  @Test
  public void serialQueueMovesOnWhenATaskThrows() {
    SerialTaskQueue queue = new SerialTaskQueue(later);
    queue.execute(() -> { throw new IllegalStateException(); });
    queue.execute(() -> ran.add("second"));
    assertEquals(1, pending.size());
    // The first post rethrows the task's error yet leaves the queue posted again, so second still
    // runs from pending.
    assertThrows(IllegalStateException.class, () -> pending.poll().run());
    runPending();
    assertEquals(asList("second"), ran);
  }

  @Test
  public void limitedWorkerHandsItselfBackAfter16Tasks() {
    Thread thread = Thread.currentThread();
    Thread.UncaughtExceptionHandler old = thread.getUncaughtExceptionHandler();
    // Records uncaught exceptions into ran; the old handler is restored in finally.
    thread.setUncaughtExceptionHandler((t, e) -> ran.add(e));
    try {
      LimitedTaskDispatcher limited = new LimitedTaskDispatcher(ExecutorsKt.from(later), 1);
      IllegalStateException failure = new IllegalStateException();
      limited.dispatch(null, () -> { throw failure; });
      for (int i = 0; i < 19; i++) {
        limited.dispatch(null, () -> ran.add("task"));
      }
      assertEquals(1, pending.size());
      // One worker run takes 16 tasks, the failing one first with its error going to the handler,
      // then posts itself again for the last four.
      pending.poll().run();
      assertEquals(failure, ran.get(0));
      assertEquals(16, ran.size());
      assertEquals(1, pending.size());
      pending.poll().run();
      assertEquals(20, ran.size());
      assertTrue(pending.isEmpty());
      // The worker gave up its slot when the queue ran dry, so a new task starts a new worker.
      limited.dispatch(null, () -> ran.add("task"));
      assertEquals(1, pending.size());
    } finally {
      thread.setUncaughtExceptionHandler(old);
    }
  }

  @Test
  public void factoryThreadsLowerPriorityAndSurviveThrowables() throws Exception {
    // A background factory thread runs at priority 10.
    Thread background = new BackgroundThreadFactory().newThread(() -> ran.add(Process.getThreadPriority(Process.myTid())));
    background.start();
    background.join();
    assertEquals(asList(10), ran);
    Thread pool = new PriorityThreadFactory(true).newThread(() -> { throw new IllegalStateException(); });
    pool.setUncaughtExceptionHandler((t, e) -> ran.add(e));
    pool.start();
    pool.join();
    // ran still holds only the priority: the thread handled the exception before its uncaught
    // handler could see it.
    assertEquals(1, ran.size());
  }
}
