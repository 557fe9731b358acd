// Retrofit's ExecutorCallbackCall deliveries, run on the call's executor (kind 8: the response, kind 9:
// the failure).
package app.instagram;

import retrofit2.Callback;
import retrofit2.ExecutorCallbackCall;
import retrofit2.Response;

/**
 * Holds everything needed for one delivery so that the executor can run it later as a plain
 * Runnable.
 */
public final class CallbackDelivery implements Runnable {
    private final DownloadHelper helper;
    private final int kind;
    private final Callback callback;
    private final Object result;

    public CallbackDelivery(DownloadHelper helper, int kind, Callback callback, Object result) {
        this.helper = helper;
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // The call handed to the callback is read from the helper's second field when the delivery
        // runs, not when it is built.
        ExecutorCallbackCall call = (ExecutorCallbackCall) helper.second;
        // Any kind other than 9 is delivered as a response, so result must then be a Response.
        if (kind == 9) {
            callback.onFailure(call, (Throwable) result);
        } else {
            callback.onResponse(call, (Response) result);
        }
    }
}
