/*
 * Holds a transform's animated properties as final references fixed at construction, with
 * hasChanged as the only field that can change afterwards. It acts as a content model but builds
 * no drawable content of its own.
 */
package animation.model;

import content.ContentModel;

import layers.Layer;

import player.Composition;
import player.CompositionLayer;

import shapes.Content;

public final class AnimatableTransform implements ContentModel {

    public final PathKeyframes pathValue;
    public final AnimatableValue positionValue;
    public final KeyframeInterpolatorValue xValue;
    public final KeyframeInterpolatorValue yValue;
    public final AnnotationsValue rotation;
    public final AnnotationsValue opacity;
    public final AnnotationsValue scale;
    public final AnnotationsValue skew;
    public final AnnotationsValue skewAngle;
    public boolean hasChanged = false;

    public AnimatableTransform() {
        // Every property is left null here, so users of such an instance must null-check each
        // field before use.
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The argument order differs from the field order: scale comes between xValue and yValue, so
     * positional calls must follow this signature and not the field list.
     */
    public AnimatableTransform(PathKeyframes pathValue, AnimatableValue positionValue, KeyframeInterpolatorValue xValue,
            AnnotationsValue scale, KeyframeInterpolatorValue yValue, AnnotationsValue rotation,
            AnnotationsValue opacity, AnnotationsValue skew, AnnotationsValue skewAngle) {
        this.pathValue = pathValue;
        this.positionValue = positionValue;
        this.xValue = xValue;
        this.scale = scale;
        this.yValue = yValue;
        this.rotation = rotation;
        this.opacity = opacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }

    @Override
    public final Content createContent(Composition composition, CompositionLayer layer, Layer parentLayer) {
        // Always returns null, so callers must handle a transform that yields no content.
        return null;
    }
}
