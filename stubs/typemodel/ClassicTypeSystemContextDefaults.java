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
        return t instanceof FlexibleType ? ((FlexibleType) t).COX : (SimpleType) t;
    }

    private static UnwrappedType withNullability(TypeMarker t, boolean nullable) {
        if (t instanceof FlexibleType) {
            FlexibleType f = (FlexibleType) t;
            return KotlinTypeFactory.coJ(comP(f.COX, nullable), comP(f.upperBound, nullable));
        }
        return comP((SimpleType) t, nullable);
    }

    /** isDenotable: only classes can be written in code. */
    public static boolean prn(ConstructorMarker c) {
        return kind(c) == TypeConstructor.Kind.CLASS;
    }

    /** isAnyConstructor */
    public static boolean nJH(ConstructorMarker c) {
        return isClass(c, "kotlin.Any");
    }

    /** isIntersection */
    public static boolean NUPju(ConstructorMarker c) {
        return kind(c) == TypeConstructor.Kind.INTERSECTION;
    }

    /** isCommonFinalClassConstructor: the model keeps no modality, so no class counts as final. */
    public static boolean prN(ConstructorMarker c) {
        return false;
    }

    /** isClassTypeConstructor */
    public static boolean PRn(ConstructorMarker c) {
        return kind(c) == TypeConstructor.Kind.CLASS;
    }

    /** isIntegerLiteralTypeConstructor: the model has no integer literal types. */
    public static boolean NJI(ConstructorMarker c) {
        return false;
    }

    /** isNothingConstructor */
    public static boolean pRN(ConstructorMarker c) {
        return isClass(c, "kotlin.Nothing");
    }

    /** areEqualTypeConstructors */
    public static boolean Ahx(TypeConstructor a, TypeConstructor b) {
        return a.equals(b);
    }

    /** parametersCount */
    public static int coI2(ConstructorMarker c) {
        return ((TypeConstructor) c).parameters.size();
    }

    /** getParameters */
    public static List<?> NJE(ConstructorMarker c) {
        return ((TypeConstructor) c).parameters;
    }

    /** supertypes */
    public static Collection<?> CoMR(ConstructorMarker c) {
        return ((TypeConstructor) c).supertypes;
    }

    /** getParameter */
    public static TypeParameterDescriptor nJF(ConstructorMarker c, int index) {
        return ((TypeConstructor) c).parameters.get(index);
    }

    /** hasRecursiveBounds: the model's parameters have no bounds. */
    public static boolean nJY(TypeParameterDescriptor p, ConstructorMarker c) {
        return false;
    }

    /** asSimpleType */
    public static SimpleType EJFgt(TypeMarker t) {
        return t instanceof SimpleType ? (SimpleType) t : null;
    }

    /** asFlexibleType */
    public static FlexibleType YJMde(TypeMarker t) {
        return t instanceof FlexibleType ? (FlexibleType) t : null;
    }

    /** asDefinitelyNotNullType */
    public static DefinitelyNotNullType YJN(SimpleTypeMarker t) {
        return t instanceof DefinitelyNotNullType ? (DefinitelyNotNullType) t : null;
    }

    /** original */
    public static SimpleType COK1(DefinitelyNotNullType t) {
        return t.original;
    }

    /** asCapturedType */
    public static CapturedTypeMarker YhXde(ClassicTypeSystemContext context, SimpleTypeMarker t) {
        return t instanceof CapturedTypeMarker ? (CapturedTypeMarker) t : null;
    }

    /** typeConstructor */
    public static TypeConstructor cOME(SimpleTypeMarker t) {
        return ((SimpleType) t).constructor;
    }

    /** lowerBound */
    public static SimpleType CoM9(FlexibleType t) {
        return t.COX;
    }

    /** upperBound */
    public static SimpleType COMK(FlexibleType t) {
        return t.upperBound;
    }

    /** argumentsCount */
    public static int ahx(TypeMarker t) {
        return simple(t).arguments.size();
    }

    /** getArgument */
    public static TypeProjection COX(TypeMarker t, int index) {
        return simple(t).arguments.get(index);
    }

    /** getArguments */
    public static List<TypeProjection> COZ(TypeMarker t) {
        return simple(t).arguments;
    }

    /** asTypeArgument */
    public static TypeProjectionImpl coJ(TypeMarker t) {
        return new TypeProjectionImpl(Variance.INVARIANT, (UnwrappedType) t);
    }

    /** withNullability */
    public static SimpleType comP(SimpleTypeMarker t, boolean nullable) {
        SimpleType s = (SimpleType) t;
        return s.nullable == nullable ? s : new SimpleType(s.constructor, s.arguments, nullable);
    }

    /** isMarkedNullable */
    public static boolean PrNlo(SimpleTypeMarker t) {
        return ((SimpleType) t).nullable;
    }

    /** isNullableType: a flexible type is nullable when its upper bound is. */
    public static boolean PRN(TypeMarker t) {
        return t instanceof FlexibleType ? ((FlexibleType) t).upperBound.nullable : ((SimpleType) t).nullable;
    }

    /** asArgumentList */
    public static ArgumentListMarker YhZ(SimpleTypeMarker t) {
        return t;
    }

    /** identicalArguments */
    public static boolean NJJhy(SimpleTypeMarker a, SimpleTypeMarker b) {
        return ((SimpleType) a).arguments == ((SimpleType) b).arguments;
    }

    /** isSingleClassifierType */
    public static boolean PrK(SimpleTypeMarker t) {
        TypeConstructor.Kind kind = ((SimpleType) t).constructor.kind;
        return kind == TypeConstructor.Kind.CLASS || kind == TypeConstructor.Kind.CAPTURED;
    }

    /** makeSimpleTypeDefinitelyNotNullOrNotNull: the model has no type-parameter types to mark. */
    public static SimpleType CoYr4(SimpleTypeMarker t) {
        return comP(t, false);
    }

    /** isStubType: the model makes no stub types. */
    public static boolean coM8(SimpleTypeMarker t) {
        return false;
    }

    /** isStubTypeForBuilderInference */
    public static boolean COm2(SimpleTypeMarker t) {
        return false;
    }

    /** makeDefinitelyNotNullOrNotNull */
    public static UnwrappedType COH1(TypeMarker t) {
        return withNullability(t, false);
    }

    /** makeNullable */
    public static TypeMarker ComN(ClassicTypeSystemContext context, TypeMarker t) {
        return withNullability(t, true);
    }

    /** possibleIntegerTypes: the model has no integer literal types. */
    public static Set<?> cOm2gt5(ClassicTypeSystemContext context, SimpleTypeMarker t) {
        return Collections.emptySet();
    }

    /** substitutionSupertypePolicy */
    public static SupertypesPolicy coMY(ClassicTypeSystemContext context, SimpleTypeMarker t) {
        return new SupertypesPolicy();
    }

    /** createFlexibleType */
    public static UnwrappedType coVde(ClassicTypeSystemContext context, SimpleTypeMarker lower, SimpleTypeMarker upper) {
        return KotlinTypeFactory.coJ((SimpleType) lower, (SimpleType) upper);
    }

    private static TypeProjection projection(CapturedTypeMarker t) {
        return ((CapturedTypeConstructor) ((SimpleType) t).constructor).projection;
    }

    /** isProjectionNotNull */
    public static boolean cOm6(CapturedTypeMarker t) {
        return !((SimpleType) t).nullable;
    }

    /** typeConstructor */
    public static NewCapturedTypeConstructor COMJgt7(CapturedTypeMarker t) {
        return (NewCapturedTypeConstructor) ((SimpleType) t).constructor;
    }

    /** lowerType: only an in-projection gives a lower type. */
    public static UnwrappedType cOB1(CapturedTypeMarker t) {
        TypeProjection p = projection(t);
        return p.Ahx() == Variance.IN_VARIANCE ? p.getType() : null;
    }

    /** captureStatus: 0, captured for subtyping. */
    public static int cOPde(CapturedTypeMarker t) {
        return 0;
    }

    /** asRawType */
    public static RawTypeImpl YJKfr(FlexibleType t) {
        return t instanceof RawTypeImpl
                ? (RawTypeImpl) t : null;
    }

    /** projection */
    public static TypeProjection COm8(CapturedTypeConstructor c) {
        return c.projection;
    }
}
