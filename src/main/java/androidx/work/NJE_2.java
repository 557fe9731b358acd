// The app's code kept at the name the code calls: Retrofit's ExecutorCallbackCall deliveries, run on the
// call's executor (kind 8: the response, kind 9: the failure).
package androidx.work;

import app.instagram.DownloadHelper;
import retrofit2.CoMR_2;
import retrofit2.YJKfr_2;
import retrofit2.coVde_2;

public final class NJE_2 implements Runnable {
    private final DownloadHelper helper;
    private final int kind;
    private final YJKfr_2 callback;
    private final Object result;

    public NJE_2(DownloadHelper helper, int kind, YJKfr_2 callback, Object result) {
        this.helper = helper;
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        coVde_2 call = (coVde_2) helper.second;
        if (kind == 9) {
            callback.coMY(call, (Throwable) result);
        } else {
            callback.ComB(call, (CoMR_2) result);
        }
    }
}
