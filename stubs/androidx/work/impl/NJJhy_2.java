// Stand-in for static helpers that R8 gathered here: kotlin-reflect's convertVariance and the coroutine
// intrinsics of Retrofit's suspend support.
package androidx.work.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import typemodel.VarianceMarker;

public final class NJJhy_2 {
    private NJJhy_2() {
    }

    /** convertVariance */
    public static VarianceMarker YJN(Variance variance) {
        switch (variance) {
            case IN_VARIANCE:
                return VarianceMarker.IN;
            case OUT_VARIANCE:
                return VarianceMarker.OUT;
            default:
                return VarianceMarker.INV;
        }
    }

    /** intercepted */
    public static Continuation<Object> nJY(retrofit2.nJY_2 continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** createFailure */
    public static Object coJ(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
