package app.instagram

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.CoYr4
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.aux_2
import kotlin.reflect.jvm.internal.impl.types.COJH_2
import kotlin.reflect.jvm.internal.impl.types.COZ
import kotlin.reflect.jvm.internal.impl.types.CoM9_2
import kotlin.reflect.jvm.internal.impl.types.NJT_2
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.YhZ_2
import kotlin.reflect.jvm.internal.impl.types.cOmV
import kotlin.reflect.jvm.internal.impl.types.zpt3_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import typemodel.ArgumentList
import typemodel.ArgumentListMarker
import typemodel.CapturedTypeMarker
import typemodel.ConstructorMarker

class HelperTypesTest {
    private fun cls(name: String) = cOmV(cOmV.Kind.CLASS, name, emptyList(), emptyList())
    private val a = cls("A")
    private val b = cls("B")
    private val c = cls("C")
    private val d = cls("D")
    private val typeA = CoM9_2(a, emptyList(), false)
    private val typeB = CoM9_2(b, emptyList(), false)
    private val context = DownloadHelper(hashMapOf<Any?, Any?>(a to b),
        kotlin.reflect.jvm.internal.impl.types.checker.YhZ_2 { x, y -> x === c && y === d })

    @Test
    fun constructorsAreEqualBySameConstructorAxiomsOrTheMapEitherWay() {
        assertTrue(context.COm8(a, a))
        assertTrue(context.COm8(c, d))
        assertTrue(context.COm8(a, b))
        assertTrue(context.COm8(b, a))
        assertFalse(context.COm8(a, c))
        assertThrows(IllegalArgumentException::class.java) { context.COm8(a, object : ConstructorMarker {}) }
    }

    @Test
    fun argumentListsOfTypesAndListsElseAnError() {
        val arg = COJH_2(Variance.OUT_VARIANCE, typeB)
        val type = CoM9_2(a, listOf(arg), false)
        val list = ArgumentList(1).apply { add(arg) }
        assertEquals(1, context.coMP(type))
        assertSame(arg, context.nJH(type, 0))
        assertEquals(1, context.coMP(list))
        assertSame(arg, context.nJH(list, 0))
        assertThrows(IllegalStateException::class.java) { context.coMP(object : ArgumentListMarker {}) }
        assertSame(arg, context.COmz(type, 0))
        assertNull(context.COmz(type, 1))
        assertNull(context.COmz(type, -1))
    }

    @Test
    fun typeTestsAndNotNullForms() {
        assertSame(typeA, context.PRN(COZ(typeA)))
        assertSame(typeA, context.PRN(typeA))
        val nothing = cls("kotlin.Nothing")
        assertTrue(context.NJJhy(CoM9_2(nothing, emptyList(), false)))
        assertFalse(context.NJJhy(CoM9_2(nothing, emptyList(), true)))
        assertFalse(context.NJJhy(typeA))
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

        val nullableA = CoM9_2(a, emptyList(), true)
        val flexible = context.nJF(arrayListOf<zpt3_2>(NJT_2(typeA, nullableA), typeB)) as NJT_2
        assertEquals(listOf(typeA, typeB), flexible.COX.constructor.supertypes)
        assertEquals(listOf(nullableA, typeB), flexible.upperBound.constructor.supertypes)
    }
}
