// Stand-in for kotlin-reflect's KotlinTypeKt and FlexibleTypesKt helpers.
package typemodel;

public final class KotlinTypeKt {
    private KotlinTypeKt() {
    }

    /** A flexible type is an error type when its lower bound is. */
    public static boolean isError(UnwrappedType type) {
        SimpleType simple = type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : (SimpleType) type;
        return simple.constructor.kind == TypeConstructor.Kind.ERROR;
    }

    public static SimpleType upperIfFlexible(UnwrappedType type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : (SimpleType) type;
    }
}
