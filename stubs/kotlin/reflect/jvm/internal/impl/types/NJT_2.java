// Stand-in for kotlin-reflect's FlexibleType: a type known only between two bounds.
package kotlin.reflect.jvm.internal.impl.types;

public class NJT_2 extends zpt3_2 {
    /** The lower bound. */
    public final CoM9_2 COX;
    public final CoM9_2 upperBound;

    public NJT_2(CoM9_2 lowerBound, CoM9_2 upperBound) {
        COX = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public String toString() {
        return "(" + COX + ".." + upperBound + ")";
    }
}
