// Stand-in for kotlinx.coroutines.android's HandlerContext: runs blocks on a Handler.
package kotlinx.coroutines.android;

import android.os.Handler;

import kotlinx.coroutines.NJT_2;

public class YJN_2 extends NJT_2 {
    private final Handler handler;

    public YJN_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void dispatch(Object context, Runnable block) {
        handler.post(block);
    }
}
