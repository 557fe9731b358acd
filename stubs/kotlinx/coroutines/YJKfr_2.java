// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: a suspended coroutine waiting for Unit.
package kotlinx.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class YJKfr_2 {
    private final Continuation<Object> continuation;

    public YJKfr_2(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    /** resumeUndispatched: the caller already runs on the dispatcher, so the coroutine resumes here. */
    public void prn(NJT_2 dispatcher) {
        continuation.resumeWith(Unit.INSTANCE);
    }
}
