package app.instagram

import kotlin.reflect.jvm.internal.impl.types.*
import org.junit.Test

class HelperScratchTypesTest {
    @Test
    fun allRun() {
        val p = kotlin.reflect.jvm.internal.impl.descriptors.cOmV(Variance.IN_VARIANCE)
        val a = cOmV(cOmV.Kind.CLASS, "A", listOf(p), emptyList())
        val arg = COJH_2(Variance.OUT_VARIANCE, CoM9_2(a, emptyList(), false))
        val t = CoM9_2(a, listOf(arg), false)
        val f = NJT_2(t, CoM9_2(a, listOf(arg), true))
        val raw = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.EJFgt_2(t, t)
        val cap = kotlin.reflect.jvm.internal.impl.resolve.calls.inference.aux_2(COJH_2(Variance.IN_VARIANCE, t), false)
        val ctx = DownloadHelper(hashMapOf<Any?, Any?>(), kotlin.reflect.jvm.internal.impl.types.checker.YhZ_2 { x, y -> false })
        val m = kotlin.reflect.jvm.internal.impl.types.checker.Ahx_2::class.java.methods
        println("methods ${m.size}")
        with(ctx) {
            println(listOf(Ahx(a), COH1(t), COJH(f), COM3(t), COMH(cap), COMJgt7(f), COMK(p), COR(f), COX(arg), COZ(t, true),
                COm2(a), COm8(a, a), COmV(a), COmz(t, 0), CoB(t), CoM9(cap), CoMR(t), CoMe(COZ(t)), CoYr4(arg), Com5w2(t),
                ComN(t), ComP(COZ(t)), EJFgt(a), NJE(a), NJI(t), NJJhy(t), NJT(cap), NUPju(a), PRN(t), PRn(f), PrK(t), PrNlo(t),
                YJKfr(p, a), YJMde(cap), YJN(a), YhXde(cap), YhZ(f), ahx(a), aux(cap), cOB1(a), cOC(t), cOM9(f), cOME(t),
                cOPde(raw), cOm2N(cap.constructor as kotlin.reflect.jvm.internal.impl.resolve.calls.inference.Ahx_2),
                cOm2gt5(f), cOm6(t), cOmF(t, t), cOmV(COZ(t)), coI2(cap), coJ(t), coM8(t, a), coMP(t), coMd(f), coVde(a),
                com4(t, 0), comK(f), comP(f), nJF(arrayListOf(t)), nJH(t, 0), nJR(f), nJY(t), pRN(t), pRnki(arg), prN(a, 0), prn(t, t)).joinToString("\n"))
        }
    }
}
