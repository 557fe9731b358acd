// Stand-in for kotlin-reflect's KotlinTypeKt and FlexibleTypesKt helpers.
package kotlin.reflect.jvm.internal.impl.types;

public final class YhZ_2 {
    private YhZ_2() {
    }

    /** isError: a flexible type is an error type when its lower bound is. */
    public static boolean coJ(zpt3_2 type) {
        CoM9_2 simple = type instanceof NJT_2 ? ((NJT_2) type).COX : (CoM9_2) type;
        return simple.constructor.kind == cOmV.Kind.ERROR;
    }

    /** upperIfFlexible */
    public static CoM9_2 NJI(zpt3_2 type) {
        return type instanceof NJT_2 ? ((NJT_2) type).upperBound : (CoM9_2) type;
    }
}
