// Stand-in for kotlin-reflect's ClassicTypeSystemContext defaults, over this package's small type model:
// plain constructors, arguments, nullability and flexible bounds.
package typemodel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ClassicTypeSystemContextDefaults {
    private ClassicTypeSystemContextDefaults() {
    }

    private static TypeConstructor.Kind kind(ConstructorMarker c) {
        return ((TypeConstructor) c).kind;
    }

    private static boolean isClass(ConstructorMarker c, String name) {
        return kind(c) == TypeConstructor.Kind.CLASS && ((TypeConstructor) c).name.equals(name);
    }

    /** A flexible type reads its arguments from its lower bound. */
    private static SimpleType simple(TypeMarker t) {
        return t instanceof FlexibleType ? ((FlexibleType) t).lowerBound : (SimpleType) t;
    }

    private static UnwrappedType withNullability(TypeMarker t, boolean nullable) {
        if (t instanceof FlexibleType) {
            FlexibleType f = (FlexibleType) t;
            return KotlinTypeFactory.flexibleType(withNullability(f.lowerBound, nullable),
                    withNullability(f.upperBound, nullable));
        }
        return withNullability((SimpleType) t, nullable);
    }

    /** Only classes can be written in code. */
    public static boolean isDenotable(ConstructorMarker c) {
        return kind(c) == TypeConstructor.Kind.CLASS;
    }

    public static boolean isAnyConstructor(ConstructorMarker c) {
        return isClass(c, "kotlin.Any");
    }

    public static boolean isIntersection(ConstructorMarker c) {
        return kind(c) == TypeConstructor.Kind.INTERSECTION;
    }

    /** The model keeps no modality, so no class counts as final. */
    public static boolean isCommonFinalClassConstructor(ConstructorMarker c) {
        return false;
    }

    public static boolean isClassTypeConstructor(ConstructorMarker c) {
        return kind(c) == TypeConstructor.Kind.CLASS;
    }

    /** The model has no integer literal types. */
    public static boolean isIntegerLiteralTypeConstructor(ConstructorMarker c) {
        return false;
    }

    public static boolean isNothingConstructor(ConstructorMarker c) {
        return isClass(c, "kotlin.Nothing");
    }

    public static boolean areEqualTypeConstructors(TypeConstructor a, TypeConstructor b) {
        // TypeConstructor does not override equals, so this compares identity: two constructors
        // made separately for the same class differ here, whereas kotlin-reflect's class
        // constructors compare equal by qualified name.
        return a.equals(b);
    }

    public static int parametersCount(ConstructorMarker c) {
        return ((TypeConstructor) c).parameters.size();
    }

    public static List<?> getParameters(ConstructorMarker c) {
        return ((TypeConstructor) c).parameters;
    }

    public static Collection<?> supertypes(ConstructorMarker c) {
        return ((TypeConstructor) c).supertypes;
    }

    public static TypeParameterDescriptor getParameter(ConstructorMarker c, int index) {
        return ((TypeConstructor) c).parameters.get(index);
    }

    /** The model's parameters have no bounds. */
    public static boolean hasRecursiveBounds(TypeParameterDescriptor p, ConstructorMarker c) {
        return false;
    }

    public static SimpleType asSimpleType(TypeMarker t) {
        return t instanceof SimpleType ? (SimpleType) t : null;
    }

    public static FlexibleType asFlexibleType(TypeMarker t) {
        return t instanceof FlexibleType ? (FlexibleType) t : null;
    }

    public static DefinitelyNotNullType asDefinitelyNotNullType(SimpleTypeMarker t) {
        return t instanceof DefinitelyNotNullType ? (DefinitelyNotNullType) t : null;
    }

    public static SimpleType original(DefinitelyNotNullType t) {
        return t.original;
    }

    public static CapturedTypeMarker asCapturedType(ClassicTypeSystemContext context, SimpleTypeMarker t) {
        return t instanceof CapturedTypeMarker ? (CapturedTypeMarker) t : null;
    }

    public static TypeConstructor typeConstructor(SimpleTypeMarker t) {
        return ((SimpleType) t).constructor;
    }

    public static SimpleType lowerBound(FlexibleType t) {
        return t.lowerBound;
    }

    public static SimpleType upperBound(FlexibleType t) {
        return t.upperBound;
    }

    public static int argumentsCount(TypeMarker t) {
        return simple(t).arguments.size();
    }

    public static TypeProjection getArgument(TypeMarker t, int index) {
        return simple(t).arguments.get(index);
    }

    public static List<TypeProjection> getArguments(TypeMarker t) {
        return simple(t).arguments;
    }

    public static TypeProjectionImpl asTypeArgument(TypeMarker t) {
        return new TypeProjectionImpl(Variance.INVARIANT, (UnwrappedType) t);
    }

    public static SimpleType withNullability(SimpleTypeMarker t, boolean nullable) {
        SimpleType s = (SimpleType) t;
        return s.nullable == nullable ? s : new SimpleType(s.constructor, s.arguments, nullable);
    }

    public static boolean isMarkedNullable(SimpleTypeMarker t) {
        return ((SimpleType) t).nullable;
    }

    /** A flexible type is nullable when its upper bound is. */
    public static boolean isNullableType(TypeMarker t) {
        return t instanceof FlexibleType ? ((FlexibleType) t).upperBound.nullable : ((SimpleType) t).nullable;
    }

    public static ArgumentListMarker asArgumentList(SimpleTypeMarker t) {
        return t;
    }

    public static boolean identicalArguments(SimpleTypeMarker a, SimpleTypeMarker b) {
        return ((SimpleType) a).arguments == ((SimpleType) b).arguments;
    }

    public static boolean isSingleClassifierType(SimpleTypeMarker t) {
        TypeConstructor.Kind kind = ((SimpleType) t).constructor.kind;
        return kind == TypeConstructor.Kind.CLASS || kind == TypeConstructor.Kind.CAPTURED;
    }

    /** The model has no type-parameter types to mark. */
    public static SimpleType makeSimpleTypeDefinitelyNotNullOrNotNull(SimpleTypeMarker t) {
        return withNullability(t, false);
    }

    /** The model makes no stub types. */
    public static boolean isStubType(SimpleTypeMarker t) {
        return false;
    }

    public static boolean isStubTypeForBuilderInference(SimpleTypeMarker t) {
        return false;
    }

    public static UnwrappedType makeDefinitelyNotNullOrNotNull(TypeMarker t) {
        return withNullability(t, false);
    }

    public static TypeMarker makeNullable(ClassicTypeSystemContext context, TypeMarker t) {
        return withNullability(t, true);
    }

    /** The model has no integer literal types. */
    public static Set<?> possibleIntegerTypes(ClassicTypeSystemContext context, SimpleTypeMarker t) {
        return Collections.emptySet();
    }

    public static SupertypesPolicy substitutionSupertypePolicy(ClassicTypeSystemContext context, SimpleTypeMarker t) {
        // Both arguments are ignored and a bare policy comes back, whereas kotlin-reflect builds
        // one that substitutes the type's arguments into each supertype.
        return new SupertypesPolicy();
    }

    public static UnwrappedType createFlexibleType(ClassicTypeSystemContext context, SimpleTypeMarker lower,
            SimpleTypeMarker upper) {
        return KotlinTypeFactory.flexibleType((SimpleType) lower, (SimpleType) upper);
    }

    private static TypeProjection projection(CapturedTypeMarker t) {
        return ((CapturedTypeConstructor) ((SimpleType) t).constructor).projection;
    }

    public static boolean isProjectionNotNull(CapturedTypeMarker t) {
        return !((SimpleType) t).nullable;
    }

    public static NewCapturedTypeConstructor typeConstructor(CapturedTypeMarker t) {
        return (NewCapturedTypeConstructor) ((SimpleType) t).constructor;
    }

    /** Only an in-projection gives a lower type. */
    public static UnwrappedType lowerType(CapturedTypeMarker t) {
        TypeProjection p = projection(t);
        return p.getProjectionKind() == Variance.IN_VARIANCE ? p.getType() : null;
    }

    /** Always 0: captured for subtyping. */
    public static int captureStatus(CapturedTypeMarker t) {
        return 0;
    }

    public static RawTypeImpl asRawType(FlexibleType t) {
        return t instanceof RawTypeImpl ? (RawTypeImpl) t : null;
    }

    public static TypeProjection projection(CapturedTypeConstructor c) {
        return c.projection;
    }

    public static VarianceMarker convertVariance(Variance variance) {
        switch (variance) {
            case IN_VARIANCE:
                return VarianceMarker.IN;
            case OUT_VARIANCE:
                return VarianceMarker.OUT;
            default:
                return VarianceMarker.INV;
        }
    }
}
