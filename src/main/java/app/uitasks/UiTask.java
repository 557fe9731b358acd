package app.uitasks;

import android.webkit.WebView;

import app.dispatch.DispatchRunnable;

/** The app's UI-thread tasks. Kind 12, the only one posted: WebViewDownloadTesting's tiktokio read. */
public final class UiTask implements Runnable {
    private final DispatchRunnable owner;
    private final WebView webView;

    /**
     * Both arguments are cast here, so a wrong type fails on construction and not in run.
     */
    public UiTask(int kind, Object owner, Object webView) {
        this.owner = (DispatchRunnable) owner;
        this.webView = (WebView) webView;
    }

    @Override
    public void run() {
        // The read (DispatchRunnable kind 25) has the screen's client as its target, like the other reads
        new DispatchRunnable(25, webView, owner.target).run();
    }
}
