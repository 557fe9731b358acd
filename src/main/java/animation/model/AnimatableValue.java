/*
 * Contract for a keyframed value: its keyframes, an interpolator built from them, and whether it
 * is static.
 */
package animation.model;

import keyframe.KeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
    List getKeyframes();

    KeyframeAnimation createInterpolator();

    boolean isStatic();
}
