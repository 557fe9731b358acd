package com.prinevia.videodownloader2022.fragments

import android.os.Handler
import android.webkit.ValueCallback
import android.webkit.WebView

/** Runs once helper site B's search form is submitted: polls view for the links. */
class SearchInputScriptCallback constructor(val handler: Handler, val view: WebView, val fragment: DownloadMainFragment, val videos: ArrayList<*>, val photos: ArrayList<*>, val started: kotlin.jvm.internal.Ref.BooleanRef) :
    ValueCallback<String> {

    override fun onReceiveValue(value: String?) {
        // The value is ignored; the first pass starts 2000 ms later.
        handler.postDelayed(PeriodicUiPoster(handler, view, fragment, videos, photos, started), 2000)
    }
}
