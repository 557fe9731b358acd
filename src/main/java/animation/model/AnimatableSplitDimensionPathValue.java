/*
 * Pairs two separately keyframed values, one per axis, behind the AnimatableValue interface.
 * createInterpolator builds an interpolator for each axis and wraps both in one
 * SplitDimensionAnimation. The pair is static only when both axes are static.
 */
package animation.model;

import keyframe.KeyframeAnimation;
import keyframe.SplitDimensionAnimation;

import java.util.List;

/**
 * Combines two separately animated dimensions.
 */
public final class AnimatableSplitDimensionPathValue implements AnimatableValue {

    public final AnnotationsValue xDimension;
    public final AnnotationsValue yDimension;

    public AnimatableSplitDimensionPathValue(AnnotationsValue xDimension, AnnotationsValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final KeyframeAnimation createInterpolator() {
        return new SplitDimensionAnimation(this.xDimension.createInterpolator(), this.yDimension.createInterpolator());
    }

    @Override
    public final List getKeyframes() {
        // There is no single keyframe list here, so callers must read xDimension and yDimension
        // separately.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
