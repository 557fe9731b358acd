// Stand-in for Retrofit's ExecutorCallbackCall: a call whose callbacks are delivered on an executor.
package retrofit2;

import java.util.concurrent.Executor;

public class coVde_2 extends YhXde_2 {
    /** The callback executor. */
    public final Executor cOC;

    public coVde_2(String url, Executor callbackExecutor) {
        super(url);
        cOC = callbackExecutor;
    }
}
