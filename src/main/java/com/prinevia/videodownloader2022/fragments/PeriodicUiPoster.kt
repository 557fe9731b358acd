/*
 * Polls a page in a loop: each run posts a HelperPagePoll to the fragment's activity on the UI
 * thread, then reposts itself to the handler.
 */
package com.prinevia.videodownloader2022.fragments

import android.os.Handler
import android.webkit.WebView

class PeriodicUiPoster constructor(val handler: Handler, val view: WebView, val fragment: DownloadMainFragment, val videos: ArrayList<*>, val photos: ArrayList<*>, val started: kotlin.jvm.internal.Ref.BooleanRef
):Runnable {

        // Posts the UI update and schedules itself again every two seconds
        override fun run() {
            if (fragment.myselectedActivity != null)
                fragment.myselectedActivity!!.runOnUiThread(HelperPagePoll(view, videos, photos, started,fragment,1))
            // Rescheduling is unconditional, so polling continues even while the activity is null.
            handler.postDelayed(this, 2000)
        }
}
