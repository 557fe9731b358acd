// Stand-in for kotlin-reflect's TypeProjection: a type argument with its variance, or a star.
package typemodel;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public class TypeProjection {
    private final Variance variance;
    private final UnwrappedType type;
    private final boolean star;

    public TypeProjection(Variance variance, UnwrappedType type, boolean star) {
        this.variance = variance;
        this.type = type;
        this.star = star;
    }

    public boolean isStarProjection() {
        return star;
    }

    public Variance getProjectionKind() {
        return variance;
    }

    public UnwrappedType getType() {
        return type;
    }

    @Override
    public String toString() {
        return star ? "*" : variance.getLabel() + (variance.getLabel().isEmpty() ? "" : " ") + type;
    }
}
