package app.dragging;

import android.view.View;
import android.widget.OverScroller;

/** androidx's ViewDragHelper, its settle step: moves the captured view along the settle scroller. */
public class DragHelper {
  public final View capturedView;
  public final OverScroller scroller;

  public DragHelper(View capturedView) {
    this.capturedView = capturedView;
    this.scroller = new OverScroller(capturedView.getContext());
  }

  /** Returns true while the view is still settling. Swipe-dismiss settles horizontally only. */
  public boolean continueSettling() {
    boolean keepGoing = scroller.computeScrollOffset();
    int x = scroller.getCurrX();
    // The view moves by its distance from its current left edge, so the position is absolute:
    // currX 120 with left 100 shifts it 20.
    capturedView.offsetLeftAndRight(x - capturedView.getLeft());
    // Reaching the final x ends the settle at once.
    if (keepGoing && x == scroller.getFinalX()) {
      scroller.abortAnimation();
      keepGoing = false;
    }
    return keepGoing;
  }
}
