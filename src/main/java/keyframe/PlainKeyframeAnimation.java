/*
 * Keyframe animation that uses the base class's interpolation without changes.
 */
package keyframe;

import java.util.List;

/** Animation of interpolation kind 5. */
public class PlainKeyframeAnimation extends KeyframeAnimation {

    public PlainKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
