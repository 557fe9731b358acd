// Stand-in for kotlin-reflect's FlexibleType: a type known only between two bounds.
package typemodel;

public class FlexibleType extends UnwrappedType {
    /** The lower bound. */
    public final SimpleType COX;
    public final SimpleType upperBound;

    public FlexibleType(SimpleType lowerBound, SimpleType upperBound) {
        COX = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public String toString() {
        return "(" + COX + ".." + upperBound + ")";
    }
}
