// Stand-in for kotlin-reflect's KotlinTypeFactory.flexibleType.
package typemodel;

public final class KotlinTypeFactory {
    private KotlinTypeFactory() {
    }

    /** Equal bounds give the plain type. */
    public static UnwrappedType flexibleType(SimpleType lowerBound, SimpleType upperBound) {
        // Compares bounds by reference; kotlin-reflect treats structurally equal bounds as equal.
        return lowerBound == upperBound ? lowerBound : new FlexibleType(lowerBound, upperBound);
    }
}
