// Stand-in for kotlin-reflect's KotlinTypeKt and FlexibleTypesKt helpers.
package typemodel;

public final class KotlinTypeKt {
    private KotlinTypeKt() {
    }

    /** isError: a flexible type is an error type when its lower bound is. */
    public static boolean coJ(UnwrappedType type) {
        SimpleType simple = type instanceof FlexibleType ? ((FlexibleType) type).COX : (SimpleType) type;
        return simple.constructor.kind == TypeConstructor.Kind.ERROR;
    }

    /** upperIfFlexible */
    public static SimpleType NJI(UnwrappedType type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : (SimpleType) type;
    }
}
