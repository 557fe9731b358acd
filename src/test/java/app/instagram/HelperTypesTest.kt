package app.instagram

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.CoYr4
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.aux_2
import kotlin.reflect.jvm.internal.impl.types.*
import org.junit.Assert.*
import org.junit.Test
import typemodel.*

class HelperTypesTest {
    private fun cls(name: String) = cOmV(cOmV.Kind.CLASS, name, emptyList(), emptyList())
    private fun type(c: cOmV, nullable: Boolean = false, args: List<ComB_2> = emptyList()) = CoM9_2(c, args, nullable)
    private val a = cls("A")
    private val b = cls("B")
    private val c = cls("C")
    private val d = cls("D")
    private val typeA = type(a)
    private val typeB = type(b)
    private val context = DownloadHelper(hashMapOf<Any?, Any?>(a to b),
        kotlin.reflect.jvm.internal.impl.types.checker.YhZ_2 { x, y -> x === c && y === d })

    @Test
    fun constructorsAreEqualBySameConstructorAxiomsOrTheMapEitherWay() {
        assertTrue(context.COm8(a, a) && context.COm8(c, d) && context.COm8(a, b) && context.COm8(b, a))
        assertFalse(context.COm8(a, c))
        assertThrows(IllegalArgumentException::class.java) { context.COm8(a, object : ConstructorMarker {}) }
    }

    @Test
    fun argumentListsOfTypesAndListsElseAnError() {
        val arg = COJH_2(Variance.OUT_VARIANCE, typeB)
        val type = type(a, args = listOf(arg))
        val list = ArgumentList(1).apply { add(arg) }
        assertEquals(listOf(1, 1), listOf(context.coMP(type), context.coMP(list)))
        assertEquals(listOf(arg, arg, arg, null), listOf(context.nJH(type, 0), context.nJH(list, 0),
            context.COmz(type, 0), context.COmz(type, 1)))
        assertThrows(IllegalStateException::class.java) { context.coMP(object : ArgumentListMarker {}) }
    }

    @Test
    fun typeTestsAndNotNullForms() {
        assertSame(typeA, context.PRN(COZ(typeA)))
        assertSame(typeA, context.PRN(typeA))
        val nothing = cls("kotlin.Nothing")
        assertEquals(listOf(true, false, false), listOf(type(nothing), type(nothing, true), typeA).map { context.NJJhy(it) })
        assertTrue(context.NJT(aux_2(COJH_2(Variance.IN_VARIANCE, typeA), false)))
        assertFalse(context.NJT(object : CapturedTypeMarker {}))
        assertTrue(context.cOm6(CoYr4(typeA)))
        assertFalse(context.cOm6(typeA))
    }

    @Test
    fun intersectionsOfNoneOneErrorSimpleAndFlexibleTypes() {
        assertThrows(IllegalStateException::class.java) { context.nJF(arrayListOf()) }
        assertSame(typeA, context.nJF(arrayListOf(typeA)))
        val error = errortypes.ErrorTypes.create(errortypes.ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, "x")
        assertTrue(YhZ_2.coJ(context.nJF(arrayListOf(typeA, error))))
        val simple = context.nJF(arrayListOf(typeA, typeB)) as CoM9_2
        assertEquals(cOmV.Kind.INTERSECTION, simple.constructor.kind)
        assertEquals(listOf(typeA, typeB), simple.constructor.supertypes)
        val nullableA = type(a, true)
        val flexible = context.nJF(arrayListOf(NJT_2(typeA, nullableA), typeB)) as NJT_2
        assertEquals(listOf(typeA, typeB), flexible.COX.constructor.supertypes)
        assertEquals(listOf(nullableA, typeB), flexible.upperBound.constructor.supertypes)
    }
}
