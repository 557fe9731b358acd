// Stand-in for Retrofit's ExecutorCallbackCall: a call whose callbacks are delivered on an executor.
package retrofit2;

import java.util.concurrent.Executor;

public class ExecutorCallbackCall extends Call {
    /**
     * enqueue never uses this executor; Retrofit's ExecutorCallbackCall runs callbacks on it.
     */
    public final Executor callbackExecutor;

    public ExecutorCallbackCall(String url, Executor callbackExecutor) {
        super(url);
        this.callbackExecutor = callbackExecutor;
    }
}
