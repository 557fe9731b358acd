package com.prinevia.videodownloader2022.tiktok_methods;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.prinevia.videodownloader2022.activities.DownloadWebViewClient;

/**
 * A web download screen: opens a helper site with the link (intent extra "link") in a WebView, where the
 * site's own scripts run, then reads the page's download links with the DispatchRunnable of its kind.
 */
public abstract class CloudBypassWebview extends Activity {

    /**
     * The name of the concrete subclass.
     */
    public final String tag = getClass().getSimpleName();
    /** Runs the page reads; cleared when the screen closes. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int retryCount;
    /**
     * Passed to DownloadWebViewClient, where it picks how this screen's page is read.
     */
    private final int kind;

    /**
     * Package-private: only the subclasses here set the kind.
     */
    CloudBypassWebview(int kind) {
        this.kind = kind;
    }

    /** The helper site's address, which takes the link as its "url" parameter. */
    abstract String site();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new DownloadWebViewClient(this, kind));
        setContentView(webView);
        // appendQueryParameter encodes the link, so its own "?" and "&" reach the site intact.
        webView.loadUrl(Uri.parse(site()).buildUpon()
                .appendQueryParameter("url", getIntent().getStringExtra("link")).toString());
    }

    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pending reads are removed first so none run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
