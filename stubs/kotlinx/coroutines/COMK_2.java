// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl: runs blocks on an executor.
package kotlinx.coroutines;

import java.util.concurrent.Executor;

public class COMK_2 extends NJT_2 {
    private final Executor executor;

    public COMK_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        executor.execute(block);
    }
}
