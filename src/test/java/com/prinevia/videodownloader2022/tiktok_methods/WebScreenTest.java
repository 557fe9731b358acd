/*
 * Opens each CloudBypassWebview screen with a link extra, completes its page load by hand and
 * answers its JavaScript read with a chosen string. It then checks the downloads queued and
 * whether the screen closes. open() fires onPageFinished and idles the looper so the screen
 * evaluates its script. answer() hands the result to the last evaluation callback as a JSON-quoted
 * string, the form evaluateJavascript delivers. The controller is kept in a field so tests can
 * read isFinishing or drive the lifecycle.
 */
package com.prinevia.videodownloader2022.tiktok_methods;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    /**
     * Holds the latest screen; each open() replaces it.
     */
    private ActivityController<? extends CloudBypassWebview> screen;

    private static ShadowDownloadManager downloads() {
        // The DownloadManager comes from the application, so requests pile up across every screen
        // opened in one test.
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Starts the screen with a link, lets its page finish and runs its first page read. */
    private WebView open(Class<? extends CloudBypassWebview> kind) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), kind).putExtra("link", "https://v.test/1");
        screen = Robolectric.buildActivity(kind, intent).setup();
        WebView web = (WebView) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("?url=https%3A%2F%2Fv.test%2F1"));
        // The shadow WebView fetches nothing and calls no client callbacks, so the page finish is
        // fired here to start the screen's read.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        shadowOf(getMainLooper()).idle();
        return web;
    }

    private static void answer(WebView web, String links) {
        // JSONObject.quote wraps and escapes the text the way a string result of
        // evaluateJavascript arrives.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(JSONObject.quote(links));
    }

    @Test
    public void eachScreenDownloadsTheMediaLinksOfItsPageAndCloses() {
        // Each row gives the screen, the page answer (links joined by "@_@", non-media ones among
        // them) and the expected download title. The title is the last path segment with any query
        // dropped, e.g. b.mp4?x=1 gives b.mp4.
        Object[][] runs = {
            {FacebookDownloadCloudBypassWebview_method_0_new.class, "https://s.test/faq@_@https://video.fbcdn.net/a.mp4", "a.mp4"},
            {FacebookDownloadCloudBypassWebview_method_1.class, "null@_@/faq@_@https://video.fbcdn.net/b.mp4?x=1", "b.mp4"},
            {FacebookDownloadCloudBypassWebview_method_3.class, "https://video.fbcdn.net/c.mp4", "c.mp4"},
            {InstagramDownloadCloudBypassWebview_method_0.class, "https://s.test/@_@https://i.cdninstagram.com/d.jpg", "d.jpg"},
            {InstagramDownloadCloudBypassWebview_method_0_new.class, "https://i.cdninstagram.com/e.mp4", "e.mp4"},
            {TikTokDownloadCloudBypassWebview_method_4.class, "https://t.test/f.mp4", "f.mp4"},
            {WebViewDownloadTesting.class, "https://dl.tiktokio.com/g.mp4", "g.mp4"},
        };
        for (int i = 0; i < runs.length; i++) {
            WebView web = open((Class<? extends CloudBypassWebview>) runs[i][0]);
            answer(web, (String) runs[i][1]);
            // The shared manager makes the count grow by one per row, and row i's request sits at
            // index i.
            assertEquals(i + 1, downloads().getRequestCount());
            assertEquals(runs[i][2], shadowOf(downloads().getRequest(i)).getTitle());
            assertTrue(screen.get().isFinishing());
        }
    }

    @Test
    public void aRetryingScreenGivesUpAfterTenReads() {
        WebView web = open(FacebookDownloadCloudBypassWebview_method_0_new.class);
        // Ten reads without a media link, each followed by two seconds so the scheduled retry
        // runs. The screen is still open before the tenth answer and gives up after it.
        for (int i = 0; i < 10; i++) {
            assertFalse(screen.get().isFinishing());
            answer(web, "https://s.test/faq");
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertEquals("Failed to find download links", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.get().isFinishing());
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void aPollingScreenReadsEveryTwoSecondsUntilItCloses() {
        WebView web = open(FacebookDownloadCloudBypassWebview_method_1.class);
        // A new callback after two seconds shows that a second read happened.
        ValueCallback<String> first = shadowOf(web).getLastEvaluatedJavascriptCallback();
        answer(web, "null@_@/faq");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ValueCallback<String> second = shadowOf(web).getLastEvaluatedJavascriptCallback();
        assertNotSame(first, second);
        // After destroy, ten more seconds bring no new evaluation, so polling stops with the
        // screen.
        screen.pause().stop().destroy();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertSame(second, shadowOf(web).getLastEvaluatedJavascriptCallback());
        assertEquals(0, downloads().getRequestCount());
    }
}
