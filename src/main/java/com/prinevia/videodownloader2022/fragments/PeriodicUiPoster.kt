package com.prinevia.videodownloader2022.fragments

import android.os.Handler
import android.webkit.WebView

class PeriodicUiPoster constructor(val handler: Handler, val view: WebView, val fragment: DownloadMainFragment, val firstObj: ArrayList<*>, val secondObj: ArrayList<*>, val listener: kotlin.jvm.internal.Ref.BooleanRef
):Runnable {

        // Posts the UI update and schedules itself again every two seconds
        override fun run() {
            if (fragment.myselectedActivity != null)
                fragment.myselectedActivity!!.runOnUiThread(HelperPagePoll(view, firstObj, secondObj, listener,fragment,1))
            handler.postDelayed(this, 2000)
        }
}
