package app.webflow;

import android.webkit.WebView;

import com.prinevia.videodownloader2022.activities.DownloadWebViewClient;

/** A web download screen's page: its WebView and the client that loaded it. */
public final class WebViewPage {
    /**
     * The client is kept with its view, so readers reach the screen through client.activity.
     */
    public final DownloadWebViewClient client;
    public final WebView webView;

    public WebViewPage(DownloadWebViewClient client, WebView webView) {
        this.client = client;
        this.webView = webView;
    }
}
