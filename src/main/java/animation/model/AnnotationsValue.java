/*
 * A keyframed value of any kind whose interpolator is a ValueKeyframeAnimation over its list; it
 * ignores the strings passed on from visitEnd.
 */
package animation.model;

import keyframe.ValueKeyframeAnimation;

import java.util.List;

public final class AnnotationsValue extends AnimatableValueBase {

    public AnnotationsValue(Object keyFrames, int kind) {
        super(keyFrames, kind);
    }

    @Override
    public final ValueKeyframeAnimation createInterpolator() {
        return new ValueKeyframeAnimation((List) this.value);
    }

    @Override
    public void setStrings(String[] strings) {
    }
}
