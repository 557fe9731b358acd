package keyframe;

import java.util.List;

/** Animation of a value kind chosen by variant (0, 1 or 2); 1 is a point that stays put. */
public class VariantKeyframeAnimation extends KeyframeAnimation {
    public final int variant;

    public VariantKeyframeAnimation(List keyframes, int variant) {
        super(keyframes);
        // Stored only, and getValue does not read variant.
        this.variant = variant;
    }
}
