/*
 * Float keyframe animation; getFloatValue needs every keyframe value to be a Number.
 */
package keyframe;

import java.util.List;

/** The float animation. */
public class ValueKeyframeAnimation extends KeyframeAnimation {

    public ValueKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }
}
