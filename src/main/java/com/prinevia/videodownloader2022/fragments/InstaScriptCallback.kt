package com.prinevia.videodownloader2022.fragments

import android.os.Handler
import android.webkit.ValueCallback

/** Runs once helper site A's form is submitted: polls fragment.webViewInsta for the links. */
class InstaScriptCallback constructor(val handler: Handler, val fragment: DownloadMainFragment, val videos: ArrayList<*>, val photos: ArrayList<*>, val started: kotlin.jvm.internal.Ref.BooleanRef) :
    ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        // The value is ignored; the first pass starts 2000 ms later.
        handler.postDelayed(PeriodicUiPoster(handler, fragment.webViewInsta, fragment, videos, photos, started), 2000)
    }
}
