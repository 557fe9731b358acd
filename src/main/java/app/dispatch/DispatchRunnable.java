/*
 * Packs many small background and UI jobs into one Runnable. The kind field picks a branch in run,
 * and payload and target carry that branch's two operands; each constructor fixes how they are
 * filled. Some branches reschedule this same object: they post it on the next animation frame,
 * post it on a handler after 2000 ms, or hand it back to a dispatcher, so its fields persist
 * across runs. The kind 9 branch drains an OrderedExecutor's queue one task at a time and keeps
 * the running task in payload so toString can report it. Other branches deliver network results or
 * errors to a request's listener, resume coroutines, schedule constrained work, and run page
 * scripts in a WebView to collect link lists.
 */
package app.dispatch;

import app.instagram.ScheduledWork;

import android.app.Application;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.work.Logger;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;

import com.google.android.gms.internal.play_billing.zzco;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.libs.androidnetworking.error.ANError;
import com.prinevia.videodownloader2022.activities.DownloadWebViewClient;
import com.prinevia.videodownloader2022.activities.JsResultCallback;
import com.prinevia.videodownloader2022.activities.LinksResultCallback;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_0_new;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;
import com.prinevia.videodownloader2022.tiktok_methods.InstagramDownloadCloudBypassWebview_method_0;
import com.prinevia.videodownloader2022.tiktok_methods.InstagramDownloadCloudBypassWebview_method_0_new;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.prinevia.videodownloader2022.tiktok_methods.WebViewDownloadTesting;
import com.prinevia.videodownloader2022.utils.AppSettings;

import app.billing.BillingLogger;
import app.billing.BillingResults;
import app.billing.ResultInfo;
import app.billing.ResultListener;
import app.concurrency.OrderedExecutor;
import app.delayed.DelayedWorkScheduler;
import app.dragging.DragHelper;
import app.drawing.FirstDrawListener;
import app.executors.PriorityThreadFactory;
import app.fonts.FontLoadCallback;
import app.instagram.DownloadHelper;
import app.limited.LimitedTaskDispatcher;
import app.listeners.JsonObjectListener;
import app.listeners.ParsedListener;
import app.listeners.StringListener;
import app.networking.NetworkRequest;
import app.recreation.RecreationCallbacks;
import app.recreation.RecreationHelper;
import app.scheduling.ConstraintScheduler;
import app.serial.SerialTaskQueue;
import app.startup.StartupTracker;
import app.threading.ThreadAssertions;
import app.typeface.TypefaceDelivery;
import app.uitasks.UiTask;
import app.webflow.WebViewPage;
import app.workids.WorkIds;

import java.lang.reflect.Method;
import java.util.concurrent.Future;
import java.util.logging.Level;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.Job;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
  /**
   * Selects the branch in run. Values 0 to 28 have their own case; any other value falls to
   * default, which treats payload as a Future to time out.
   */
  public final int kind;
  /**
   * Not final because kinds 9 and 27 overwrite it while running: kind 9 stores the task being
   * executed, and kind 27 stores the next task to run.
   */
  public Object payload;
  public final Object target;

  public DispatchRunnable(int kind, Object payload, Object target) {
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }

  /**
   * Always builds a kind 16 job, with the behavior as target and the view as payload. The boolean
   * is ignored and only gives this constructor a distinct signature.
   */
  public DispatchRunnable(SwipeDismissBehavior behavior, View view, boolean unused) {
    this.kind = 16;
    this.target = behavior;
    this.payload = view;
  }

  /**
   * Target must be the error and payload the request. Under the request's lock, the error goes to
   * the first non-null listener in the order JSON, string, parsed, and only if no response was
   * delivered yet. Setting the flag afterwards makes a repeated call skip delivery. If a listener
   * throws, the trace is printed and the flag assignment is skipped. The finish call runs outside
   * the lock in every case.
   */
  private void deliverError() {
    ANError error = (ANError) target;
    NetworkRequest request = (NetworkRequest) payload;
    synchronized (request) {
      try {
        if (!request.responseDelivered) {
          JsonObjectListener jsonListener = request.jsonObjectListener;
          if (jsonListener != null) {
            jsonListener.onError(error);
          } else {
            StringListener stringListener = request.stringListener;
            if (stringListener != null) {
              stringListener.onError(error);
            } else {
              ParsedListener parsedListener = request.parsedListener;
              if (parsedListener != null) {
                parsedListener.onError(error);
              }
            }
          }
        }
        request.responseDelivered = true;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    request.finish();
  }

  /**
   * Only an Error reaches this catch, because drainQueue already catches RuntimeException per
   * task. The state is reset to 1 (IDLE in toString) under the queue lock before the Error is
   * rethrown, so a later submission can start a new worker.
   */
  private void runGuarded() {
    try {
      drainQueue();
      return;
    } catch (Error e) {
      synchronized (((OrderedExecutor) target).queue) {
        ((OrderedExecutor) target).workerState = 1;
      }
      throw e;
    }
  }

  /**
   * On the first pass under the lock, the method returns at once if the state is already 4
   * (RUNNING), because another worker owns the queue. Otherwise it increments workerRunCount and
   * claims the queue. Each later pass polls one task under the lock. An empty queue sets the state
   * back to 1 and ends the drain.
   */
  public void drainQueue() {
    boolean drainAttempted = false;
    boolean interrupted = false;
    try {
      while (true) {
        synchronized (((OrderedExecutor) target).queue) {
          if (!drainAttempted) {
            if (((OrderedExecutor) target).workerState == 4) {
              return;
            }

            ((OrderedExecutor) target).workerRunCount++;
            drainAttempted = true;
            ((OrderedExecutor) target).workerState = 4;
          }
          // The polled task is kept in payload so toString can show it while it runs.
          payload = ((OrderedExecutor) target).queue.poll();
          if (payload == null) {
            ((OrderedExecutor) target).workerState = 1;
            return;
          }
        }
        // important: we do not run user-supplied task in synchronized block.
        interrupted |= Thread.interrupted();
        try {
          ((Runnable) payload).run();
        } catch (RuntimeException e) {
          // A RuntimeException is logged and the loop moves on to the next task. An Error escapes
          // to runGuarded.
          OrderedExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + payload, e);
        } finally {
          // Cleared in finally so that, between tasks, toString reports the state instead of a
          // finished task.
          payload = null;
        }
      }
    } finally {
      // Re-asserts any interrupt seen during the drain, so the caller's thread still observes it.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public final void run() {

    switch (this.kind) {
      case 0:
        // Hands the loaded typeface in target to the callback. When no callback is set, the result
        // is dropped.
        FontLoadCallback fontCallback = ((TypefaceDelivery) payload).callback;
        if (fontCallback != null) {
          fontCallback.onFontLoaded((Typeface) target);
          return;
        }
        return;
      case 1:
        ((ValueConsumer) payload).accept(target);
        return;
      case 2:
        // Looks up the running worker by id under the processor's lock and copies its spec out.
        // Work that is not running, or has no constraints, is ignored.
        Processor processor = ((ConstraintScheduler) target).workManager.processor;
        String workSpecId = (String) payload;
        ScheduledWork work = null;
        synchronized (processor.mLock) {
          WorkerWrapper runningWorker = processor.getWorkerWrapperUnsafe(workSpecId);
          if (runningWorker != null) {
            work = runningWorker.mWorkSpec;
          }
        }
        if (work != null && work.hasConstraints()) {
          // Both maps are keyed by the same generational id and updated under one lock, so the
          // stored work and its listening job stay paired.
          synchronized (((ConstraintScheduler) target).lock) {
            ((ConstraintScheduler) target).constrainedWork.put(WorkIds.generationalId(work), work);
            ConstraintScheduler scheduler = (ConstraintScheduler) target;
            Job job = WorkConstraintsTrackerKt.listen(scheduler.constraintsTracker, work, scheduler.taskExecutor.taskDispatcher, scheduler);
            ((ConstraintScheduler) target).constraintJobs.put(WorkIds.generationalId(work), job);
          }
        }
        return;
      case 3:
        Logger logger = Logger.get();
        ScheduledWork delayedWork = (ScheduledWork) payload;
        // Logs the id and then forwards the work unchanged to the immediate scheduler.
        logger.debug(DelayedWorkScheduler.TAG, "Scheduling work " + delayedWork.id);
        ((DelayedWorkScheduler) target).immediateScheduler.schedule(delayedWork);
        return;
      case 4:
        ((RecreationCallbacks) payload).recreatingToken = target;
        return;
      case 5:
        ((Application) payload).unregisterActivityLifecycleCallbacks((RecreationCallbacks) target);
        return;
      case 6:
        try {
          // Prefers the three-argument stop method that takes a reason string and falls back to
          // the two-argument one when it is absent. Only a plain RuntimeException whose message
          // starts with "Unable to stop" is rethrown; every other failure is logged and swallowed.
          Method method = RecreationHelper.stopActivityWithReasonMethod;
          Object token = target;
          Object activityThread = payload;
          
          try {
            if (method != null) {
              method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
            } else {
              RecreationHelper.stopActivityMethod.invoke(activityThread, token, Boolean.FALSE);
            }
          } catch (RuntimeException e) {
            if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
              throw e;
            }
          } catch (Throwable th2) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th2);
          }
        } catch (RuntimeException e) {
          if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
            throw e;
          }
        } catch (Throwable th3) {
          Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th3);
        }
        return;
      case 7:
        PriorityThreadFactory factory = (PriorityThreadFactory) target;
        // With the flag set, this thread's policy kills the process on any network access made by
        // the task.
        if (factory.preventNetworkOperations) {
          StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }

        try {
          ((Runnable) payload).run();
        } catch (Throwable th4) {
          // The getClass call throws NullPointerException if the strategy is null. A task failure
          // is logged only when the tag is loggable at ERROR, and it never propagates.
          factory.uncaughtThrowableStrategy.getClass();
          if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th4);
          }
        }
        return;
      case 8:
        // The finally block makes the queue schedule its next task under its lock even when this
        // task throws, so the queue keeps advancing.
        try {
          ((Runnable) target).run();
        } finally {
          synchronized (((SerialTaskQueue) payload).lock) {
            ((SerialTaskQueue) payload).scheduleNext();
          }
        }
        return;
      case 9:
        runGuarded();
        return;
      case 10:
        ((io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn) target).source.subscribe((io.reactivex.rxjava3.internal.operators.observable.SubscribeOnObserver) payload);
        return;
      case 11:
        // Must run on the main thread. It marks the first draw as done globally and on the
        // listener's state, detaches the payload listener from the view's tree observer, and drops
        // pending callbacks.
        StartupTracker startupTracker = StartupTracker.getInstance();
        ThreadAssertions.assertMainThread();
        startupTracker.drawCompleted.set(true);

        ((FirstDrawListener) target).state.drawn = true;
        ((FirstDrawListener) target).view.getViewTreeObserver().removeOnDrawListener((FirstDrawListener) payload);
        ((FirstDrawListener) target).state.pendingCallbacks.clear();
        return;
      case 12:
        ((kotlinx.coroutines.CancellableContinuation) target).resumeUndispatched((ExecutorCoroutineDispatcher) payload, Unit.INSTANCE);
        return;
      case 13:
        ((kotlinx.coroutines.CancellableContinuation) payload).resumeUndispatched((kotlinx.coroutines.android.HandlerDispatcher) target, Unit.INSTANCE);
        return;
      case 14:
        // The body's runtime type must match the chosen listener: JSONObject for the JSON
        // listener, String for the string listener, and anything for the parsed listener. Unlike
        // deliverError, this path does not check or set responseDelivered before calling finish.
        DownloadHelper response = (DownloadHelper) payload;
        NetworkRequest request = (NetworkRequest) target;
        JsonObjectListener jsonListener = request.jsonObjectListener;
        Object body = response.first;

        if (jsonListener != null) {
          jsonListener.onResponse((JSONObject) body);
        } else {
          StringListener stringListener = request.stringListener;
          if (stringListener != null) {
            stringListener.onResponse((String) body);
          } else {
            ParsedListener parsedListener = request.parsedListener;
            if (parsedListener != null) {
              parsedListener.onResponse(body);
            }
          }
        }
        request.finish();
        return;
      case 15:
        try {
          ((BackgroundThreadFactory) target).getClass();
          // Priority lowering is best effort. Any failure is swallowed, and the task runs either
          // way.
          android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        } catch (Throwable th6) {
        }
        ((Runnable) payload).run();
        return;
      case 16:
        // Keeps settling the dragged view one animation frame at a time by reposting this job. It
        // stops once the helper is null or reports that settling is complete.
        DragHelper dragHelper = ((SwipeDismissBehavior) target).viewDragHelper;
        if (dragHelper == null || !dragHelper.continueSettling()) {
          return;
        }
        ((View) payload).postOnAnimation(this);
        return;
      case 17:
        deliverError();

        return;
      case 18:
        // Resumes the intercepted continuation with a failure wrapping the throwable in target.
        IntrinsicsKt.intercepted((Continuation) payload).resumeWith(ResultKt.createFailure((Throwable) target));
        return;
      case 19:
        FacebookDownloadCloudBypassWebview_method_0_new facebookActivity = (FacebookDownloadCloudBypassWebview_method_0_new) ((DownloadWebViewClient) target).activity;
        if(facebookActivity.retryCount >=10){
          AppSettings.showMessage(facebookActivity, "Failed to find download links");
          facebookActivity.close();
        }else{
          facebookActivity.retryCount++;
          ((WebView) payload).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {   var href = String(aaa[i].getAttribute('href'));    if (href.startsWith('http')) {       text += href + '@_@';   }}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new LinksResultCallback(this, 2));
        }
        return;
      case 20:
        // This script does not filter the hrefs, so an anchor without an href contributes the text
        // null. The job reposts itself unconditionally on the activity's handler every 2000 ms.
        FacebookDownloadCloudBypassWebview_method_1 facebookActivity1 = (FacebookDownloadCloudBypassWebview_method_1) ((DownloadWebViewClient) target).activity;
        Log.e(facebookActivity1.tag, "binding.progressBar reciveing data executed 1");
        ((WebView) payload).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new LinksResultCallback(this, 4));
        facebookActivity1.handler.postDelayed(this, 2000);
        return;
      case 21:
        // Same as kind 20, with result callback mode 6 and a different activity class.
        FacebookDownloadCloudBypassWebview_method_3 facebookActivity3 = (FacebookDownloadCloudBypassWebview_method_3) ((DownloadWebViewClient) target).activity;
        Log.e(facebookActivity3.tag, "binding.progressBar reciveing data executed 1");
        ((WebView) payload).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new LinksResultCallback(this, 6));
        facebookActivity3.handler.postDelayed(this, 2000);
        return;
      case 22:
        // Same retry cap and filtered script as kind 19, with result callback mode 7.
        InstagramDownloadCloudBypassWebview_method_0 instagramActivity = (InstagramDownloadCloudBypassWebview_method_0) ((DownloadWebViewClient) target).activity;
        if(instagramActivity.retryCount >=10){
          AppSettings.showMessage(instagramActivity, "Failed to find download links");
          instagramActivity.close();
        }else{
          instagramActivity.retryCount++;
          ((WebView) payload).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {   var href = String(aaa[i].getAttribute('href'));    if (href.startsWith('http')) {       text += href + '@_@';   }}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new LinksResultCallback(this, 7));
        }
        return;
      case 23:
        // Same retry cap and filtered script as kind 19, with result callback mode 8.
        InstagramDownloadCloudBypassWebview_method_0_new instagramActivityNew = (InstagramDownloadCloudBypassWebview_method_0_new) ((DownloadWebViewClient) target).activity;
        if(instagramActivityNew.retryCount >=10){
          AppSettings.showMessage(instagramActivityNew, "Failed to find download links");
          instagramActivityNew.close();
        }else{
          instagramActivityNew.retryCount++;
          ((WebView) payload).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {   var href = String(aaa[i].getAttribute('href'));    if (href.startsWith('http')) {       text += href + '@_@';   }}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new LinksResultCallback(this, 8));
        }
        return;
      case 24:
        // Reads the href of the first element of class without_watermark, passes it to the
        // callback in mode 8, and polls again every 2000 ms on the payload handler.
        WebViewPage page = (WebViewPage) target;
        Log.e(((TikTokDownloadCloudBypassWebview_method_4) page.client.activity).tag, "binding.progressBar reciveing data executed 1");
        Handler handler = (Handler) payload;
        page.webView.evaluateJavascript("javascript:document.getElementsByClassName('without_watermark')[0].getAttribute('href')", new JsResultCallback(8, this, handler));
        handler.postDelayed(this, 2000);
        return;
      case 25:
        ((WebView) payload).evaluateJavascript("(function() {    var anchors = document.getElementsByTagName('a');    var urls = [];    for (var i = 0; i < anchors.length; i++) {        var href = anchors[i].getAttribute('href');        if (href && href.includes('dl.tiktokio.com')) {            urls.push(href);        }    }    return urls.length > 0 ? urls[0] : null;})();", new LinksResultCallback(this, 12));
        return;
      case 26:
        // Moves the WebView work to the activity's UI thread through a UiTask in mode 12.
        WebViewDownloadTesting webViewDownloadTesting = (WebViewDownloadTesting) ((DownloadWebViewClient) target).activity;
        webViewDownloadTesting.runOnUiThread(new UiTask(12, this, (WebView) payload));
        return;
      case 27:
        // Runs tasks inline, sending failures to the coroutine exception handler. Trace: the first
        // task runs and the count becomes 1 after fetching the second; after the 16th fetch the
        // loop exits with the 17th task unrun in payload. This object is then re-dispatched so
        // that task runs later. An empty queue returns early.
        int tasksRun = 0;
        LimitedTaskDispatcher limitedDispatcher;
        do {

          try {
            ((Runnable) payload).run();
          } catch (Throwable th) {
            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
          }
          limitedDispatcher = (LimitedTaskDispatcher) target;

          Runnable nextTask = limitedDispatcher.nextTask();
          if (nextTask == null) {

            return;
          }
          tasksRun++;
          payload = nextTask;
        } while (tasksRun < 16);
        // After 16 tasks in a row, hand this worker back to the dispatcher instead of continuing inline.
        CoroutineDispatcher dispatcher =  limitedDispatcher.dispatcher;
        // Throws NullPointerException if the dispatcher field is null.
        dispatcher.getClass();
        dispatcher.dispatch( limitedDispatcher, this);
        return;
      case 28:
        // Always reports the fixed error result: it is logged with the codes 24 and 9, then passed
        // to the listener along with the value from zzco.zzl().
        BillingLogger billingLogger = (BillingLogger) payload;
        billingLogger.getClass();
        ResultInfo result = BillingResults.ERROR_RESULT;
        billingLogger.logResult(24, 9, result);
        zzco zzco12 = zzco.zzl();
        ((ResultListener) target).onResult(result, zzco12);
        return;
      default:
        // Acts only if the future is neither done nor cancelled. It then cancels with
        // interruption, logs, and runs the optional timeout callback in target, skipping it when
        // null.
        Future future = (Future) payload;
        if ((!future.isDone()) && (!future.isCancelled())) {
          future.cancel(true);
          zze.zzl("BillingClient", "Async task is taking too long, cancel it!");
          Runnable runnable = (Runnable) target;
          if (runnable != null) {
            runnable.run();
            return;
          }
          return;
        }
    }

  }

  /**
   * Builds the kind 9 queue worker. Payload starts null, so toString reports the state until a
   * task is polled.
   */
  public DispatchRunnable(OrderedExecutor executor) {
    this.kind = 9;
    this.target = executor;
  }

  /**
   * Same as the first constructor with target first. The boolean is ignored and only distinguishes
   * the signature.
   */
  public DispatchRunnable(Object target, int kind, Object payload, boolean unused) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public String toString() {
    // Only the kind 9 worker has a custom description.
    if (this.kind != 9) {
      return super.toString();
    }
    Runnable runnable = (Runnable) this.payload;
    if (runnable != null) {
      return "SequentialExecutorWorker{running=" + runnable + "}";
    }

    int state = ((OrderedExecutor) this.target).workerState;

    // Maps state 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING; any other value gives
    // "null". For example, state 3 with no running task gives
    // SequentialExecutorWorker{state=QUEUED}.
    String stateName = state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED"  : "QUEUING" : "IDLE";
    StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
    sb.append(stateName);

    sb.append("}");
    return sb.toString();
  }
}
