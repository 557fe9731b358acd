/*
 * Exercises DownloadMainFragment inside the old MainActivity: a link is typed, the download button
 * is clicked, and a choice is tapped in the dialog that appears. Post links go through a helper
 * WebView, and the test delivers its page load and script replies by hand. Story and highlight
 * links fetch JSON from a local server, which replaces the reels and highlights URLs in
 * AppSettings and records the path and Cookie header it receives. Dialog buttons and list items
 * are found by their visible text anywhere in the latest dialog's view tree.
 */
package com.prinevia.videodownloader2022.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.prinevia.videodownloader2022.activities.InstagramLoginActivity;
import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.utils.AppSettings;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetSocketAddress;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OldMainFragmentTest {
    private MainActivity activity;
    private DownloadMainFragment fragment;
    private HttpServer server;
    /**
     * The path and Cookie header of the last request the server received; they are read after the
     * looper has been idled.
     */
    private final String[] seen = new String[2];

    @Before
    public void setUp() {
        // AsyncTask work runs inline, so fetches end within the click and the looper idle.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment sits directly in android.R.id.content of the activity.
        fragment = (DownloadMainFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.overrideExecutor(null);
        if (server != null) server.stop(0);
    }

    /**
     * Depth-first search for a TextView whose text equals the label. A match whose performClick
     * returns false lets the search go on to the next sibling.
     */
    private static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void tap(String text) {
        // The label is the assertion message, so a failed lookup names the missing text.
        assertTrue(text, click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        shadowOf(getMainLooper()).idle();
    }

    private void download(String link, String button) {
        ViewGroup root = (ViewGroup) fragment.getView();
        ((EditText) root.getChildAt(0)).setText(link);
        root.getChildAt(1).performClick();
        tap(button);
    }

    // A post link by one method: the helper page is answered through the WebView's script callbacks.
    private Dialog findLinks(String method, String site) {
        // The apostrophe in the link checks that it is escaped inside the injected script.
        download("https://www.instagram.com/p/it's/", method);
        WebView web = fragment.getWebViewInsta();
        // Method 1 loads helperSiteA and Method 2 loads helperSiteB.
        assertEquals(site, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, site);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("'https://www.instagram.com/p/it\\'s/'"));
        // The replies null and an empty string leave polling running; each two-second idle lets
        // the next poll evaluate its script.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("\"\"");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Three links separated by @_@: the token URL becomes a video titled dl.mp4 from its path,
        // the .jpg becomes a photo titled a.png, and the last link is not downloaded.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"https://h.example/dl/?token=1@_@https://cdn.instagram.example/a.jpg@_@https://other.example/\"");
        return ShadowDialog.getLatestDialog();
    }

    private String title(int i) {
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        return shadowOf(shadowOf(dm).getRequest(i)).getTitle().toString();
    }

    private int downloads() {
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    /**
     * Each call starts a new server and points both URLs at it; the same JSON answers every path.
     */
    private void serve(String json) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            seen[0] = ex.getRequestURI().toString();
            seen[1] = ex.getRequestHeaders().getFirst("Cookie");
            byte[] b = json.getBytes("UTF-8");
            ex.sendResponseHeaders(200, b.length);
            ex.getResponseBody().write(b);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        AppSettings.instagramReelsUrl = base + "/reels/";
        AppSettings.instagramHighlightsUrl = base + "/highlights/";
    }

    @Test
    public void method1FindsLinksAndDownloadsAll() {
        Dialog found = findLinks("Method 1", AppSettings.helperSiteA);
        // Download all queues both media and closes the dialog.
        tap("Download all");
        assertFalse(found.isShowing());
        assertEquals(2, downloads());
        assertEquals("dl.mp4", title(0));
        assertEquals("a.png", title(1));
    }

    @Test
    public void method2ListsLinksAndDownloadsTheOneClicked() {
        findLinks("Method 2", AppSettings.helperSiteB);
        // Choose lists the links as items, and tapping one queues only that link.
        tap("Choose");
        tap("https://cdn.instagram.example/a.jpg");
        assertEquals(1, downloads());
        assertEquals("a.png", title(0));
    }

    @Test
    public void cancelClosesAndClearsTheLinks() {
        Dialog found = findLinks("Method 1", AppSettings.helperSiteA);
        tap("Cancel");
        assertFalse(found.isShowing());
        // Cancel empties both of the fragment's lists, so nothing is left over for a later
        // download.
        assertTrue(fragment.getVideos().isEmpty() && fragment.getPhotos().isEmpty());
        assertEquals(0, downloads());
    }

    @Test
    public void storiesLogInFirstThenReadTheReelsWithTheCookie() throws Exception {
        serve("{\"reels_media\":[{\"id\":\"1\",\"items\":[{\"media_type\":2,\"video_versions\":[{\"url\":\"https://v.example/s.mp4\"}]}]}]}");
        // With no stored cookie, choosing Stories first asks for a login.
        download("https://www.instagram.com/someone/", "Stories");
        tap("Login");
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        // The login screen is started for a result with request code 200.
        assertEquals(200, login.requestCode);
        Activity loginScreen = Robolectric.buildActivity(InstagramLoginActivity.class, login.intent).setup().get();
        // The cookie is set before the login page reports it has finished, so the login screen
        // reads sessionid=7, finishes, and returns it in its result intent.
        CookieManager.getInstance().setCookie(AppSettings.instagramLoginUrl, "sessionid=7");
        WebView web = (WebView) ((ViewGroup) loginScreen.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(web).getWebViewClient().onPageFinished(web, AppSettings.instagramLoginUrl);
        assertTrue(loginScreen.isFinishing());
        // Passing the result back stores the cookie, so the second Stories request sends it.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, shadowOf(loginScreen).getResultIntent());

        download("https://www.instagram.com/someone/", "Stories");
        shadowOf(getMainLooper()).idle();
        // The username from the link path is appended to the reels URL, and the stored cookie is
        // sent unchanged.
        assertEquals("/reels/someone", seen[0]);
        assertEquals("sessionid=7", seen[1]);
        // A media_type 2 item is listed by the URL of its video_versions entry.
        tap("https://v.example/s.mp4");
        assertEquals("s.mp4", title(0));
    }

    @Test
    public void highlightsListTheReelsItems() throws Exception {
        // A cookie already stored under instagram preferences lets Highlights fetch at once, with
        // no login step.
        activity.getSharedPreferences("instagram", Context.MODE_PRIVATE).edit().putString("cookie", "sessionid=7").commit();
        serve("{\"reels\":{\"highlight:1\":{\"id\":\"highlight:1\",\"items\":[{\"media_type\":1,"
                + "\"image_versions2\":{\"candidates\":[{\"url\":\"https://p.example/h.jpg\"}]}}]}}}");
        // Even without a trailing slash, the username someone is taken from the path.
        download("https://www.instagram.com/someone", "Highlights");
        shadowOf(getMainLooper()).idle();
        assertEquals("/highlights/someone", seen[0]);
        // A media_type 1 item is listed by its image_versions2 candidate URL and saved with a .png
        // title.
        tap("https://p.example/h.jpg");
        assertEquals("h.png", title(0));
    }
}
