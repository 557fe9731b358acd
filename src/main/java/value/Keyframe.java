package value;

import android.view.animation.Interpolator;

/**
 * One keyframe: startValue moves to endValue through the interpolator between two points of the
 * animation's progress (0..1). Without an interpolator it holds startValue.
 */
public class Keyframe {
    public final Object startValue;
    public final Object endValue;
    public final Interpolator interpolator;
    public final float startProgress;
    public final float endProgress;

    public Keyframe(Object startValue, Object endValue, Interpolator interpolator, float startProgress,
            float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    /** A keyframe that holds one value for the whole animation. */
    public Keyframe(Object value) {
        // Same value at both ends with no interpolator, so isStatic is true.
        this(value, value, null, 0f, 1f);
    }

    /**
     * Only the interpolator decides: equal start and end values with an interpolator still count
     * as moving.
     */
    public boolean isStatic() {
        return this.interpolator == null;
    }

    @Override
    public String toString() {
        // Leaves out the interpolator and progress points, so keyframes differing only there print
        // alike.
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + "}";
    }
}
