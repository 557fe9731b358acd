// Stand-in for kotlin-reflect's TypeProjection: a type argument with its variance, or a star.
package kotlin.reflect.jvm.internal.impl.types;

public class ComB_2 {
    private final Variance variance;
    private final zpt3_2 type;
    private final boolean star;

    public ComB_2(Variance variance, zpt3_2 type, boolean star) {
        this.variance = variance;
        this.type = type;
        this.star = star;
    }

    /** isStarProjection */
    public boolean aux() {
        return star;
    }

    /** getProjectionKind */
    public Variance Ahx() {
        return variance;
    }

    public zpt3_2 getType() {
        return type;
    }

    @Override
    public String toString() {
        return star ? "*" : variance.getLabel() + (variance.getLabel().isEmpty() ? "" : " ") + type;
    }
}
