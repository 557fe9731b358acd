package app.instagram

import android.os.Bundle
import java.util.concurrent.CountDownLatch

/**
 * Crashlytics' receiver of the analytics events that Crashlytics itself logged ("clx" origin): the app
 * exit event ("_ae") releases whoever waits for it.
 */
class ClxEventReceiver : breadcrumbs.EventReceiver {
    /**
     * The "_ae" event counts this down once; later exit events leave it at zero.
     */
    val appExitLogged = CountDownLatch(1)

    override fun onEvent(params: Bundle, name: String) {
        if (name == "_ae") {
            appExitLogged.countDown()
        }
    }
}
