/*
 * Robolectric tests of DispatchRunnable, built in each case with a number and the objects it acts
 * on, or with a behavior, view and flag, then run directly on the test thread. Each case checks
 * the callbacks recorded in calls or the fields of its targets, covering network results,
 * framework callbacks, activity recreation, swipe settling, work scheduling, coroutine and Rx
 * hand-offs and billing timeouts.
 */
package app.dispatch;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerWrapper;

import app.billing.BillingLogger;
import app.billing.ResultListener;
import app.delayed.DelayedWorkScheduler;
import app.dragging.DragHelper;
import app.drawing.FirstDrawListener;
import app.instagram.DownloadHelper;
import app.instagram.ScheduledWork;
import app.instagram.WorkTaskExecutor;
import app.listeners.JsonObjectListener;
import app.listeners.ParsedListener;
import app.listeners.StringListener;
import app.networking.NetworkRequest;
import app.recreation.RecreationCallbacks;
import app.recreation.RecreationHelper;
import app.scheduling.ConstraintScheduler;
import app.startup.StartupTracker;
import app.typeface.TypefaceDelivery;
import app.workids.WorkIds;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.libs.androidnetworking.error.ANError;

import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.internal.operators.observable.SubscribeOnObserver;

import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;


@RunWith(RobolectricTestRunner.class)
public class DispatchCallbacksTest {
  /**
   * Every callback reached, in order; JUnit makes a new test object per method, so each test
   * starts with an empty list.
   */
  private final List<Object> calls = new ArrayList<>();

  /**
   * Fits any listener slot of a request; each response form adds its own marker and errors add the
   * error itself, so calls shows which path ran.
   */
  private class Recorder implements JsonObjectListener, StringListener, ParsedListener {
    public void onResponse(JSONObject response) { calls.add("json"); }
    public void onResponse(String response) { calls.add(response); }
    public void onResponse(Object response) { calls.add("parsed"); }
    public void onError(ANError error) { calls.add(error); }
  }

  @Test
  public void networkResultGoesToTheFirstListenerAndAnErrorAtMostOnce() {
    // With both a string and a parsed listener set, only ok is recorded: the string listener alone
    // took the result.
    NetworkRequest request = new NetworkRequest();
    request.stringListener = new Recorder();
    request.parsedListener = new Recorder();
    new DispatchRunnable(14, new DownloadHelper("ok", 14), request).run();
    ANError error = new ANError();
    request.jsonObjectListener = new Recorder();
    request.stringListener = new Recorder();
    // The first error run delivers the error and leaves responseDelivered set.
    new DispatchRunnable(17, request, error).run();
    assertTrue(request.responseDelivered);
    request.stringListener = new Recorder();
    // A repeat with the same error reaches no listener, so calls holds the error once.
    new DispatchRunnable(17, request, error).run();
    assertEquals(asList("ok", error), calls);
  }

  @Test
  public void frameworkCallbacksReachTheirTargets() {
    TypefaceDelivery delivery = new TypefaceDelivery();
    delivery.callback = calls::add;
    new DispatchRunnable(0, delivery, Typeface.MONOSPACE).run();
    // The cast fixes which functional interface the method reference becomes, and so which
    // constructor overload is chosen.
    new DispatchRunnable(1, (ValueConsumer) calls::add, "value").run();
    RecreationCallbacks callbacks = new RecreationCallbacks();
    new DispatchRunnable(4, callbacks, "token").run();
    assertEquals(asList(Typeface.MONOSPACE, "value"), calls);
    assertEquals("token", callbacks.recreatingToken);

    View view = new View(Robolectric.buildActivity(Activity.class).get());
    FirstDrawListener listener = new FirstDrawListener(view);
    view.getViewTreeObserver().addOnDrawListener(listener);
    // A pending no-op, so the emptiness check proves the queue was drained, not just never filled.
    listener.state.pendingCallbacks.add(() -> {});
    view.getViewTreeObserver().dispatchOnDraw();
    // Idling the main looper runs whatever the first draw posted.
    shadowOf(getMainLooper()).idle();
    assertTrue(StartupTracker.getInstance().drawCompleted.get());
    assertTrue(listener.state.drawn);
    assertTrue(listener.state.pendingCallbacks.isEmpty());
    // A second draw posts nothing, so the looper is still idle afterwards.
    view.getViewTreeObserver().dispatchOnDraw();
    assertTrue(shadowOf(getMainLooper()).isIdle());
  }

  /**
   * Public and static with the reflected method's parameter types, so it can take the place of
   * RecreationHelper's Method; it always throws.
   */
  public static void stop(Object token, boolean saveState, String reason) {
    throw new RuntimeException("Unable to stop activity " + token);
  }

  @Test
  public void recreationStopFailureIsLoggedNotThrown() throws Exception {
    Method saved = RecreationHelper.stopActivityWithReasonMethod;
    RecreationHelper.stopActivityWithReasonMethod = getClass().getMethod("stop", Object.class, boolean.class, String.class);
    try {
      // Method.invoke wraps the stop's own "Unable to stop", so only the log sees it.
      new DispatchRunnable(6, null, "token").run();
      assertEquals(1, ShadowLog.getLogsForTag("ActivityRecreator").size());
    } finally {
      // Puts the saved Method back so later tests in the same process use it.
      RecreationHelper.stopActivityWithReasonMethod = saved;
    }
  }

  @Test
  public void swipeSettleRepostsWhileSettlingAndStopsWithoutHelper() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    View view = new View(activity);
    activity.setContentView(view);
    shadowOf(getMainLooper()).idle();
    SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    // Without a drag helper the run must return without error.
    new DispatchRunnable(behavior, view, true).run();
    behavior.viewDragHelper = new DragHelper(view);
    // Scrolls 100 pixels over 200 milliseconds, a span the 500-millisecond idle below covers.
    behavior.viewDragHelper.scroller.startScroll(0, 0, 100, 0, 200);
    new DispatchRunnable(behavior, view, true).run();
    // One run moves the view only part way and reposts itself; idling past the scroll's span lets
    // the reposts finish at 100.
    assertTrue(view.getLeft() < 100);
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(100, view.getLeft());
  }

  @Test
  public void constrainedWorkIsTrackedAndDelayedWorkScheduled() {
    // w1 has constraints and w2 has none; the tracker reports every work as constrained.
    ScheduledWork work = new ScheduledWork("w1");
    work.constraints = "network";
    ScheduledWork plain = new ScheduledWork("w2");
    ConstraintScheduler scheduler = new ConstraintScheduler();
    scheduler.workManager = new WorkManagerImpl();
    scheduler.workManager.processor = new Processor();
    scheduler.workManager.processor.workers.put("w1", new WorkerWrapper(work));
    scheduler.workManager.processor.workers.put("w2", new WorkerWrapper(plain));
    scheduler.taskExecutor = new WorkTaskExecutor();
    // Dispatches into calls, so any coroutine block the scheduler launches is stored there instead
    // of running.
    scheduler.taskExecutor.taskDispatcher = ExecutorsKt.from(calls::add);
    scheduler.constraintsTracker = w -> true;
    new DispatchRunnable(2, "w1", scheduler).run();
    new DispatchRunnable(2, "w2", scheduler).run();
    // Only w1 is tracked, keyed by its generational id.
    assertEquals(Collections.singletonMap(WorkIds.generationalId(work), work), scheduler.constrainedWork);
    assertTrue(scheduler.constraintJobs.get(WorkIds.generationalId(work)).isActive());

    DelayedWorkScheduler delayed = new DelayedWorkScheduler();
    delayed.immediateScheduler = works -> calls.addAll(asList(works));
    new DispatchRunnable(3, work, delayed).run();
    // Index 0 already holds the block from the constraint run, so the delayed work lands at 1.
    assertSame(work, calls.get(1));
  }

  @Test
  public void continuationsResumeAndSourcesAreSubscribed() {
    Continuation<Object> continuation = new Continuation<Object>() {
      public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
      public void resumeWith(Object result) { calls.add(result); }
    };
    CancellableContinuationImpl<Object> c12 = new CancellableContinuationImpl<>(continuation, 1);
    CancellableContinuationImpl<Object> c13 = new CancellableContinuationImpl<>(continuation, 1);
    // getResult marks each continuation as suspended, as a suspending caller would before it is
    // resumed.
    c12.getResult();
    c13.getResult();
    new DispatchRunnable(12, ExecutorsKt.from(Runnable::run), c12).run();
    // Both resume with Unit; the main-dispatcher case is recorded with no looper idling, so it ran
    // without waiting on the looper.
    new DispatchRunnable(13, c13, Dispatchers.getMain()).run();
    assertEquals(asList(Unit.INSTANCE, Unit.INSTANCE), calls);
    IOException failure = new IOException();
    // The failure arrives wrapped in Result.Failure, as the same exception object.
    new DispatchRunnable(18, continuation, failure).run();
    assertSame(failure, ((Result.Failure) calls.get(2)).exception);
    SubscribeOnObserver observer = new SubscribeOnObserver();
    // The source, built over calls::add, receives the observer itself as its subscriber.
    new DispatchRunnable(10, observer, new ObservableSubscribeOn(calls::add)).run();
    assertSame(observer, calls.get(3));
  }

  @Test
  public void billingTimeoutsReportAndCancelOnlyUnfinishedWork() {
    // The listener receives response code -3 and an empty purchase list.
    new DispatchRunnable(28, new BillingLogger(), (ResultListener) (result, purchases) -> calls.addAll(asList(result.responseCode, purchases))).run();
    assertEquals(asList(-3, Collections.emptyList()), calls);
    FutureTask<Object> running = new FutureTask<>(() -> null);
    FutureTask<Object> finished = new FutureTask<>(() -> null);
    finished.run();
    // Only the unfinished task is cancelled and has its timeout callback run; the finished one is
    // left untouched.
    new DispatchRunnable(29, running, (Runnable) () -> calls.add("timeout")).run();
    new DispatchRunnable(29, finished, (Runnable) () -> calls.add("timeout")).run();
    assertTrue(running.isCancelled());
    assertFalse(finished.isCancelled());
    assertEquals(1, Collections.frequency(calls, "timeout"));
  }
}
