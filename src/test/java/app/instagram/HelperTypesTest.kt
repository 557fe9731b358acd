/*
 * Checks DownloadHelper used as a type-checking context, built from a map of constructor pairs and
 * an equality function over type constructors. Small class constructors A to D, and simple types
 * built from them, drive the checks. These cover constructor equality, access to type arguments,
 * not-null wrappers, the Nothing, captured-type and not-null-parameter tests, and the intersection
 * of type lists.
 */
package app.instagram

import kotlin.reflect.jvm.internal.impl.types.Variance
import org.junit.Assert.*
import org.junit.Test
import typemodel.*

class HelperTypesTest {
    private fun cls(name: String) = TypeConstructor(TypeConstructor.Kind.CLASS, name, emptyList(), emptyList())
    private fun type(c: TypeConstructor, nullable: Boolean = false, args: List<TypeProjection> = emptyList()) = SimpleType(c, args, nullable)
    private val a = cls("A")
    private val b = cls("B")
    private val c = cls("C")
    private val d = cls("D")
    private val typeA = type(a)
    private val typeB = type(b)
    // The map pairs A with B, and the equality function accepts only the ordered pair C, D; these
    // are the two routes to equality besides identity.
    private val context = DownloadHelper(hashMapOf<Any?, Any?>(a to b),
        TypeConstructorEquality { x, y -> x === c && y === d })

    @Test
    fun constructorsAreEqualBySameConstructorAxiomsOrTheMapEitherWay() {
        // A equals B in both orders through the single map entry, so the map is consulted either
        // way round; C equals D only through the equality function.
        assertTrue(context.areEqualTypeConstructors(a, a) && context.areEqualTypeConstructors(c, d) && context.areEqualTypeConstructors(a, b) && context.areEqualTypeConstructors(b, a))
        assertFalse(context.areEqualTypeConstructors(a, c))
        // A marker that is not a TypeConstructor is refused with IllegalArgumentException instead
        // of being compared.
        assertThrows(IllegalArgumentException::class.java) { context.areEqualTypeConstructors(a, object : ConstructorMarker {}) }
    }

    @Test
    fun argumentListsOfTypesAndListsElseAnError() {
        val arg = TypeProjectionImpl(Variance.OUT_VARIANCE, typeB)
        val type = type(a, args = listOf(arg))
        val list = ArgumentList(1).apply { add(arg) }
        // A type and an ArgumentList both answer size and get; on the one-argument type, index 1
        // gives null from getArgumentOrNull instead of throwing.
        assertEquals(listOf(1, 1), listOf(context.size(type), context.size(list)))
        assertEquals(listOf(arg, arg, arg, null), listOf(context.get(type, 0), context.get(list, 0),
            context.getArgumentOrNull(type, 0), context.getArgumentOrNull(type, 1)))
        // Any other argument-list marker makes size fail with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { context.size(object : ArgumentListMarker {}) }
    }

    @Test
    fun typeTestsAndNotNullForms() {
        // A DefinitelyNotNullType is unwrapped to the same original instance, and a plain type
        // comes back unchanged.
        assertSame(typeA, context.originalIfDefinitelyNotNullable(DefinitelyNotNullType(typeA)))
        assertSame(typeA, context.originalIfDefinitelyNotNullable(typeA))
        val nothing = cls("kotlin.Nothing")
        // Only the non-nullable type whose constructor is named kotlin.Nothing counts; its
        // nullable form and other types do not.
        assertEquals(listOf(true, false, false), listOf(type(nothing), type(nothing, true), typeA).map { context.isNothing(it) })
        assertTrue(context.isOldCapturedType(CapturedType(TypeProjectionImpl(Variance.IN_VARIANCE, typeA), false)))
        assertFalse(context.isOldCapturedType(object : CapturedTypeMarker {}))
        assertTrue(context.isNotNullTypeParameter(NotNullTypeParameterImpl(typeA)))
        assertFalse(context.isNotNullTypeParameter(typeA))
    }

    @Test
    fun intersectionsOfNoneOneErrorSimpleAndFlexibleTypes() {
        // An empty list is an error, and a single type comes back as the same instance, with no
        // intersection built.
        assertThrows(IllegalStateException::class.java) { context.intersectTypes(arrayListOf()) }
        assertSame(typeA, context.intersectTypes(arrayListOf(typeA)))
        val error = errortypes.ErrorTypes.create(errortypes.ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, "x")
        // One error type in the list makes the whole result an error type.
        assertTrue(KotlinTypeKt.isError(context.intersectTypes(arrayListOf(typeA, error))))
        // Two simple types give a type whose INTERSECTION constructor lists them as supertypes in
        // the given order.
        val simple = context.intersectTypes(arrayListOf(typeA, typeB)) as SimpleType
        assertEquals(TypeConstructor.Kind.INTERSECTION, simple.constructor.kind)
        assertEquals(listOf(typeA, typeB), simple.constructor.supertypes)
        val nullableA = type(a, true)
        // With a flexible member, the lower and upper bounds are intersected separately: the lower
        // bound uses A, the upper bound uses nullable A, and each is paired with B.
        val flexible = context.intersectTypes(arrayListOf(FlexibleType(typeA, nullableA), typeB)) as FlexibleType
        assertEquals(listOf(typeA, typeB), flexible.lowerBound.constructor.supertypes)
        assertEquals(listOf(nullableA, typeB), flexible.upperBound.constructor.supertypes)
    }
}
