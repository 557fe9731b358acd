/*
 * Holds one list that is used two ways: as keyframes to build an interpolator and test staticness,
 * and in applyToPath as trim-path contents applied to a Path.
 */
package animation.model;

import keyframe.KeyframeAnimation;
import keyframe.ListKeyframeAnimation;
import keyframe.VariantKeyframeAnimation;

import android.graphics.Path;

import shapes.TrimPathContent;

import java.util.ArrayList;
import java.util.List;

import utils.PathUtils;

import value.Keyframe;

public final class PathKeyframes implements AnimatableValue {

    public final ArrayList keyframes;

    public PathKeyframes(ArrayList keyframes) {
        this.keyframes = keyframes;
    }

    public PathKeyframes(int kind) {
        switch (kind) {
            case 2:
                this.keyframes = new ArrayList();
                return;
            default:
                this.keyframes = new ArrayList();
                return;
        }
    }

    public void applyToPath(Path path) {
        // Walks from the last entry to the first, skipping null or hidden entries. Start and end
        // are divided by 100, so 50 becomes 0.5, and offset is divided by 360, so 180 becomes 0.5.
        for (int index = keyframes.size() - 1; index >= 0; index--) {
            TrimPathContent content = (TrimPathContent) keyframes.get(index);
            if (!(content == null || content.hidden)) {
                PathUtils.applyTrimPath(path, content.start.getFloatValue() / 100.0f,
                        content.end.getFloatValue() / 100.0f, content.offset.getFloatValue() / 360.0f);
            }
        }
    }

    @Override
    public KeyframeAnimation createInterpolator() {
        // Reads the first entry, so an empty list throws IndexOutOfBoundsException; a static first
        // keyframe yields VariantKeyframeAnimation mode 1.
        if (((Keyframe) keyframes.get(0)).isStatic()) {
            return new VariantKeyframeAnimation(keyframes, 1);
        }
        return new ListKeyframeAnimation(keyframes);
    }

    @Override
    public List getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        // Unlike the base class, an empty list here counts as not static.
        return keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic();
    }
}
