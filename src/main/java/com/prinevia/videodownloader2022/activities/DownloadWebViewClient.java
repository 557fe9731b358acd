package com.prinevia.videodownloader2022.activities;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dispatch.DispatchRunnable;
import app.webflow.WebViewPage;

import com.prinevia.videodownloader2022.tiktok_methods.CloudBypassWebview;

/** The web download screens' client: once the helper site has loaded, starts the screen's page reads. */
public class DownloadWebViewClient extends WebViewClient {

    public final CloudBypassWebview activity;
    private final int kind;
    /**
     * This is set on the first finished page and never reset.
     */
    private boolean started;

    public DownloadWebViewClient(CloudBypassWebview activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // A site may load again (its bot check passed, a form sent): the reads already running see the new page
        if (started) {
            return;
        }
        started = true;
        // Kind 24 posts the handler with a WebViewPage, while other kinds post the view with this
        // client.
        if (kind == 24) {
            activity.handler.post(new DispatchRunnable(24, activity.handler, new WebViewPage(this, view)));
        } else {
            activity.handler.post(new DispatchRunnable(kind, view, this));
        }
    }
}
