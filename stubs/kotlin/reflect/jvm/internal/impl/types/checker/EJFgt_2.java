// Stand-in for kotlin-reflect's ClassicTypeSystemContext defaults, over the small type model of
// kotlin.reflect.jvm.internal.impl.types: plain constructors, arguments, nullability and flexible bounds.
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.COJH_2;
import kotlin.reflect.jvm.internal.impl.types.COZ;
import kotlin.reflect.jvm.internal.impl.types.CoM9_2;
import kotlin.reflect.jvm.internal.impl.types.ComB_2;
import kotlin.reflect.jvm.internal.impl.types.NJT_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.YJMde_2;
import kotlin.reflect.jvm.internal.impl.types.cOmV;
import kotlin.reflect.jvm.internal.impl.types.zpt3_2;
import typemodel.ArgumentListMarker;
import typemodel.CapturedTypeMarker;
import typemodel.ConstructorMarker;
import typemodel.SimpleTypeMarker;
import typemodel.TypeMarker;

public final class EJFgt_2 {
    private EJFgt_2() {
    }

    private static cOmV.Kind kind(ConstructorMarker c) {
        return ((cOmV) c).kind;
    }

    private static boolean isClass(ConstructorMarker c, String name) {
        return kind(c) == cOmV.Kind.CLASS && ((cOmV) c).name.equals(name);
    }

    /** A flexible type reads its arguments from its lower bound. */
    private static CoM9_2 simple(TypeMarker t) {
        return t instanceof NJT_2 ? ((NJT_2) t).COX : (CoM9_2) t;
    }

    private static zpt3_2 withNullability(TypeMarker t, boolean nullable) {
        if (t instanceof NJT_2) {
            NJT_2 f = (NJT_2) t;
            return YJMde_2.coJ(comP(f.COX, nullable), comP(f.upperBound, nullable));
        }
        return comP((CoM9_2) t, nullable);
    }

    /** isDenotable: only classes can be written in code. */
    public static boolean prn(ConstructorMarker c) {
        return kind(c) == cOmV.Kind.CLASS;
    }

    /** isAnyConstructor */
    public static boolean nJH(ConstructorMarker c) {
        return isClass(c, "kotlin.Any");
    }

    /** isIntersection */
    public static boolean NUPju(ConstructorMarker c) {
        return kind(c) == cOmV.Kind.INTERSECTION;
    }

    /** isCommonFinalClassConstructor: the model keeps no modality, so no class counts as final. */
    public static boolean prN(ConstructorMarker c) {
        return false;
    }

    /** isClassTypeConstructor */
    public static boolean PRn(ConstructorMarker c) {
        return kind(c) == cOmV.Kind.CLASS;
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
    public static boolean Ahx(cOmV a, cOmV b) {
        return a.equals(b);
    }

    /** parametersCount */
    public static int coI2(ConstructorMarker c) {
        return ((cOmV) c).parameters.size();
    }

    /** getParameters */
    public static List<?> NJE(ConstructorMarker c) {
        return ((cOmV) c).parameters;
    }

    /** supertypes */
    public static Collection<?> CoMR(ConstructorMarker c) {
        return ((cOmV) c).supertypes;
    }

    /** getParameter */
    public static kotlin.reflect.jvm.internal.impl.descriptors.cOmV nJF(ConstructorMarker c, int index) {
        return ((cOmV) c).parameters.get(index);
    }

    /** hasRecursiveBounds: the model's parameters have no bounds. */
    public static boolean nJY(kotlin.reflect.jvm.internal.impl.descriptors.cOmV p, ConstructorMarker c) {
        return false;
    }

    /** asSimpleType */
    public static CoM9_2 EJFgt(TypeMarker t) {
        return t instanceof CoM9_2 ? (CoM9_2) t : null;
    }

    /** asFlexibleType */
    public static NJT_2 YJMde(TypeMarker t) {
        return t instanceof NJT_2 ? (NJT_2) t : null;
    }

    /** asDefinitelyNotNullType */
    public static COZ YJN(SimpleTypeMarker t) {
        return t instanceof COZ ? (COZ) t : null;
    }

    /** original */
    public static CoM9_2 COK1(COZ t) {
        return t.original;
    }

    /** asCapturedType */
    public static CapturedTypeMarker YhXde(Ahx_2 context, SimpleTypeMarker t) {
        return t instanceof CapturedTypeMarker ? (CapturedTypeMarker) t : null;
    }

    /** typeConstructor */
    public static cOmV cOME(SimpleTypeMarker t) {
        return ((CoM9_2) t).constructor;
    }

    /** lowerBound */
    public static CoM9_2 CoM9(NJT_2 t) {
        return t.COX;
    }

    /** upperBound */
    public static CoM9_2 COMK(NJT_2 t) {
        return t.upperBound;
    }

    /** argumentsCount */
    public static int ahx(TypeMarker t) {
        return simple(t).arguments.size();
    }

    /** getArgument */
    public static ComB_2 COX(TypeMarker t, int index) {
        return simple(t).arguments.get(index);
    }

    /** getArguments */
    public static List<ComB_2> COZ(TypeMarker t) {
        return simple(t).arguments;
    }

    /** asTypeArgument */
    public static COJH_2 coJ(TypeMarker t) {
        return new COJH_2(Variance.INVARIANT, (zpt3_2) t);
    }

    /** withNullability */
    public static CoM9_2 comP(SimpleTypeMarker t, boolean nullable) {
        CoM9_2 s = (CoM9_2) t;
        return s.nullable == nullable ? s : new CoM9_2(s.constructor, s.arguments, nullable);
    }

    /** isMarkedNullable */
    public static boolean PrNlo(SimpleTypeMarker t) {
        return ((CoM9_2) t).nullable;
    }

    /** isNullableType: a flexible type is nullable when its upper bound is. */
    public static boolean PRN(TypeMarker t) {
        return t instanceof NJT_2 ? ((NJT_2) t).upperBound.nullable : ((CoM9_2) t).nullable;
    }

    /** asArgumentList */
    public static ArgumentListMarker YhZ(SimpleTypeMarker t) {
        return t;
    }

    /** identicalArguments */
    public static boolean NJJhy(SimpleTypeMarker a, SimpleTypeMarker b) {
        return ((CoM9_2) a).arguments == ((CoM9_2) b).arguments;
    }

    /** isSingleClassifierType */
    public static boolean PrK(SimpleTypeMarker t) {
        cOmV.Kind kind = ((CoM9_2) t).constructor.kind;
        return kind == cOmV.Kind.CLASS || kind == cOmV.Kind.CAPTURED;
    }

    /** makeSimpleTypeDefinitelyNotNullOrNotNull: the model has no type-parameter types to mark. */
    public static CoM9_2 CoYr4(SimpleTypeMarker t) {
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
    public static zpt3_2 COH1(TypeMarker t) {
        return withNullability(t, false);
    }

    /** makeNullable */
    public static TypeMarker ComN(Ahx_2 context, TypeMarker t) {
        return withNullability(t, true);
    }

    /** possibleIntegerTypes: the model has no integer literal types. */
    public static Set<?> cOm2gt5(Ahx_2 context, SimpleTypeMarker t) {
        return Collections.emptySet();
    }

    /** substitutionSupertypePolicy */
    public static aux_2 coMY(Ahx_2 context, SimpleTypeMarker t) {
        return new aux_2();
    }

    /** createFlexibleType */
    public static zpt3_2 coVde(Ahx_2 context, SimpleTypeMarker lower, SimpleTypeMarker upper) {
        return YJMde_2.coJ((CoM9_2) lower, (CoM9_2) upper);
    }

    private static ComB_2 projection(CapturedTypeMarker t) {
        return ((kotlin.reflect.jvm.internal.impl.resolve.calls.inference.Ahx_2) ((CoM9_2) t).constructor).projection;
    }

    /** isProjectionNotNull */
    public static boolean cOm6(CapturedTypeMarker t) {
        return !((CoM9_2) t).nullable;
    }

    /** typeConstructor */
    public static CoB_2 COMJgt7(CapturedTypeMarker t) {
        return (CoB_2) ((CoM9_2) t).constructor;
    }

    /** lowerType: only an in-projection gives a lower type. */
    public static zpt3_2 cOB1(CapturedTypeMarker t) {
        ComB_2 p = projection(t);
        return p.Ahx() == Variance.IN_VARIANCE ? p.getType() : null;
    }

    /** captureStatus: 0, captured for subtyping. */
    public static int cOPde(CapturedTypeMarker t) {
        return 0;
    }

    /** asRawType */
    public static kotlin.reflect.jvm.internal.impl.load.java.lazy.types.EJFgt_2 YJKfr(NJT_2 t) {
        return t instanceof kotlin.reflect.jvm.internal.impl.load.java.lazy.types.EJFgt_2
                ? (kotlin.reflect.jvm.internal.impl.load.java.lazy.types.EJFgt_2) t : null;
    }

    /** projection */
    public static ComB_2 COm8(kotlin.reflect.jvm.internal.impl.resolve.calls.inference.Ahx_2 c) {
        return c.projection;
    }
}
