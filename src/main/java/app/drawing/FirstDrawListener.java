package app.drawing;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import app.dispatch.DispatchRunnable;

import java.util.ArrayList;
import java.util.Collection;

/** Waits for a view's first draw; kind 11 then marks startup drawn and unregisters this listener. */
public class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
  public static final class State {
    public boolean drawn;
    public final Collection<Runnable> pendingCallbacks = new ArrayList<>();
  }

  public final View view;
  public final State state = new State();

  public FirstDrawListener(View view) {
    this.view = view;
  }

  /**
   * This runs on every draw until kind 11 unregisters the listener, so several posts can be
   * queued.
   */
  @Override
  public void onDraw() {
    // A draw listener may not be removed inside onDraw, so kind 11 runs after it.
    new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new DispatchRunnable(11, this, this));
  }
}
