/*
 * Builds a point from two float animations. Its own keyframe list stays empty because it overrides
 * both methods, and setProgress keeps both axes at the same progress.
 */
package keyframe;

import android.graphics.PointF;

import java.util.Collections;

/** A point whose x and y run as two separate float animations. */
public class SplitDimensionAnimation extends KeyframeAnimation {
    private final ValueKeyframeAnimation x;
    private final ValueKeyframeAnimation y;

    public SplitDimensionAnimation(ValueKeyframeAnimation x, ValueKeyframeAnimation y) {
        super(Collections.emptyList());
        this.x = x;
        this.y = y;
    }

    @Override
    public void setProgress(float progress) {
        this.x.setProgress(progress);
        this.y.setProgress(progress);
    }

    @Override
    public Object getValue() {
        // Returns a new PointF on each call.
        return new PointF(this.x.getFloatValue(), this.y.getFloatValue());
    }
}
