package keyframe;

import android.graphics.PointF;

import java.util.List;

import value.Keyframe;

/**
 * The runtime side of a keyframed value: keeps the keyframes and a progress (0..1) and gives the
 * value at that progress.
 */
public abstract class KeyframeAnimation {
    public final List keyframes;
    private float progress;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    /**
     * Interpolates the current keyframe, the last one starting at or before the progress. Numbers
     * and points move linearly; other values switch from start to end when the keyframe ends.
     */
    public Object getValue() {
        // Starts from the first keyframe, so a progress before every start still uses it. An empty
        // list throws here.
        Keyframe current = (Keyframe) this.keyframes.get(0);
        // The last match is kept, so keyframes must be sorted by startProgress.
        for (Object keyframe : this.keyframes) {
            if (((Keyframe) keyframe).startProgress <= this.progress) {
                current = (Keyframe) keyframe;
            }
        }
        if (current.isStatic()) {
            return current.startValue;
        }
        float span = current.endProgress - current.startProgress;
        // A zero or negative span counts as finished (1). For example, start 0.2, end 0.6 and
        // progress 0.5 give (0.5 - 0.2) / 0.4 = 0.75, clamped to 0..1.
        float linear = span <= 0 ? 1f : Math.max(0f, Math.min(1f, (this.progress - current.startProgress) / span));
        float t = current.interpolator.getInterpolation(linear);
        if (current.startValue instanceof Number) {
            float start = ((Number) current.startValue).floatValue();
            // Returned as a Float whatever the Number type of the keyframe.
            return start + t * (((Number) current.endValue).floatValue() - start);
        }
        if (current.startValue instanceof PointF) {
            PointF start = (PointF) current.startValue, end = (PointF) current.endValue;
            return new PointF(start.x + t * (end.x - start.x), start.y + t * (end.y - start.y));
        }
        // Only a finished interpolation, with t at least 1, shows the end value.
        return t < 1f ? current.startValue : current.endValue;
    }
}
