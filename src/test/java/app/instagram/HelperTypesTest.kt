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
    private val context = DownloadHelper(hashMapOf<Any?, Any?>(a to b),
        TypeConstructorEquality { x, y -> x === c && y === d })

    @Test
    fun constructorsAreEqualBySameConstructorAxiomsOrTheMapEitherWay() {
        assertTrue(context.COm8(a, a) && context.COm8(c, d) && context.COm8(a, b) && context.COm8(b, a))
        assertFalse(context.COm8(a, c))
        assertThrows(IllegalArgumentException::class.java) { context.COm8(a, object : ConstructorMarker {}) }
    }

    @Test
    fun argumentListsOfTypesAndListsElseAnError() {
        val arg = TypeProjectionImpl(Variance.OUT_VARIANCE, typeB)
        val type = type(a, args = listOf(arg))
        val list = ArgumentList(1).apply { add(arg) }
        assertEquals(listOf(1, 1), listOf(context.coMP(type), context.coMP(list)))
        assertEquals(listOf(arg, arg, arg, null), listOf(context.nJH(type, 0), context.nJH(list, 0),
            context.COmz(type, 0), context.COmz(type, 1)))
        assertThrows(IllegalStateException::class.java) { context.coMP(object : ArgumentListMarker {}) }
    }

    @Test
    fun typeTestsAndNotNullForms() {
        assertSame(typeA, context.PRN(DefinitelyNotNullType(typeA)))
        assertSame(typeA, context.PRN(typeA))
        val nothing = cls("kotlin.Nothing")
        assertEquals(listOf(true, false, false), listOf(type(nothing), type(nothing, true), typeA).map { context.NJJhy(it) })
        assertTrue(context.NJT(CapturedType(TypeProjectionImpl(Variance.IN_VARIANCE, typeA), false)))
        assertFalse(context.NJT(object : CapturedTypeMarker {}))
        assertTrue(context.cOm6(NotNullTypeParameterImpl(typeA)))
        assertFalse(context.cOm6(typeA))
    }

    @Test
    fun intersectionsOfNoneOneErrorSimpleAndFlexibleTypes() {
        assertThrows(IllegalStateException::class.java) { context.nJF(arrayListOf()) }
        assertSame(typeA, context.nJF(arrayListOf(typeA)))
        val error = errortypes.ErrorTypes.create(errortypes.ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, "x")
        assertTrue(KotlinTypeKt.isError(context.nJF(arrayListOf(typeA, error))))
        val simple = context.nJF(arrayListOf(typeA, typeB)) as SimpleType
        assertEquals(TypeConstructor.Kind.INTERSECTION, simple.constructor.kind)
        assertEquals(listOf(typeA, typeB), simple.constructor.supertypes)
        val nullableA = type(a, true)
        val flexible = context.nJF(arrayListOf(FlexibleType(typeA, nullableA), typeB)) as FlexibleType
        assertEquals(listOf(typeA, typeB), flexible.lowerBound.constructor.supertypes)
        assertEquals(listOf(nullableA, typeB), flexible.upperBound.constructor.supertypes)
    }
}
