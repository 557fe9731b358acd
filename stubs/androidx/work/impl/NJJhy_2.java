// Stand-in for static helpers that R8 gathered here: the coroutine intrinsics of Retrofit's suspend support.
package androidx.work.impl;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class NJJhy_2 {
    private NJJhy_2() {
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
