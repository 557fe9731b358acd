// Stand-in for kotlin-reflect's KotlinTypeFactory.flexibleType.
package kotlin.reflect.jvm.internal.impl.types;

public final class YJMde_2 {
    private YJMde_2() {
    }

    /** Equal bounds give the plain type. */
    public static zpt3_2 coJ(CoM9_2 lowerBound, CoM9_2 upperBound) {
        return lowerBound == upperBound ? lowerBound : new NJT_2(lowerBound, upperBound);
    }
}
