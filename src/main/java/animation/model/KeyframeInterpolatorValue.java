/*
 * A keyframe list, always stored as kind 0, paired with an interpolation code that selects which
 * animation class and mode createInterpolator builds.
 */
package animation.model;

import keyframe.KeyframeAnimation;
import keyframe.ModeKeyframeAnimation;
import keyframe.PlainKeyframeAnimation;
import keyframe.VariantKeyframeAnimation;

import java.util.List;

public final class KeyframeInterpolatorValue extends AnimatableValueBase {

    public final int interpolation;

    public KeyframeInterpolatorValue(List keyFrames, int interpolation) {
        super(keyFrames, 0);
        this.interpolation = interpolation;
    }

    @Override
    public final KeyframeAnimation createInterpolator() {
        // Codes 0 to 5 map to fixed pairs of class and mode; for example, 3 gives
        // VariantKeyframeAnimation mode 1 and 5 gives PlainKeyframeAnimation. Any other code,
        // negatives included, falls back to ModeKeyframeAnimation mode 2.
        switch (this.interpolation) {
            case 0:
                return new ModeKeyframeAnimation((List) this.value, 0);
            case 1:
                return new VariantKeyframeAnimation((List) this.value, 0);
            case 2:
                return new ModeKeyframeAnimation((List) this.value, 1);
            case 3:
                return new VariantKeyframeAnimation((List) this.value, 1);
            case 4:
                return new VariantKeyframeAnimation((List) this.value, 2);
            case 5:
                return new PlainKeyframeAnimation((List) this.value);
            default:
                return new ModeKeyframeAnimation((List) this.value, 2);
        }
    }

    @Override
    public void setStrings(String[] strings) {
    }
}
