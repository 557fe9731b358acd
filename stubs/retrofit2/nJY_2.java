// Stand-in for Retrofit's KotlinExtensions$suspendAndThrow$1: resuming it with the failure fails the
// suspended call, so the result goes on to the call's continuation.
package retrofit2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class nJY_2 implements Continuation<Object> {
    private final Continuation<Object> completion;

    public nJY_2(Continuation<Object> completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}
