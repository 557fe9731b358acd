package com.prinevia.videodownloader2022.activities;

import android.os.Handler;
import android.webkit.ValueCallback;

import app.dispatch.DispatchRunnable;
import app.webflow.WebViewPage;

/** Takes the TikTok 4 page's no-watermark link (kind 8); while there is none, the poller reads again. */
public class JsResultCallback implements ValueCallback<String> {

    private final DispatchRunnable poller;
    private final Handler handler;

    public JsResultCallback(int kind, Object poller, Handler handler) {
        // The poller's target must be a WebViewPage, as the kind-24 post provides.
        this.poller = (DispatchRunnable) poller;
        this.handler = handler;
    }

    @Override
    public void onReceiveValue(String value) {
        // One video link, as LinksResultCallback kind 12 takes it
        if (LinksResultCallback.downloadLinks(((WebViewPage) poller.target).client.activity, value, 12)) {
            // Once links are found, removing the poller stops the repeated reads; without links it
            // keeps polling.
            handler.removeCallbacks(poller);
        }
    }
}
