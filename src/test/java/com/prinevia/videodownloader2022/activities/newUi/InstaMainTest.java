/*
 * Drives Instagram links through MainActivityNewUi against a local HTTP server that answers post
 * requests with the JSON each test sets. The helper page address points at a closed port.
 * AsyncTask work runs inline and the main looper is idled, so each download call finishes the
 * request, the parsing and the DownloadManager enqueue before the assertions run. The helper
 * WebView is driven by hand: the test calls its client callbacks and answers its evaluated scripts
 * itself. The AppSettings URLs are static and shared, so setUp overrides them and tearDown
 * restores them.
 */
package com.prinevia.videodownloader2022.activities.newUi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.prinevia.videodownloader2022.utils.AppSettings;
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Instagram links on the main screen: the post request, and the helper page it falls back to. */
@RunWith(RobolectricTestRunner.class)
public class InstaMainTest {

    /**
     * The static values in force before the test, saved so tearDown can put them back for later
     * tests.
     */
    private final String postUrl = AppSettings.instagramPostUrl;
    private final String helperUrl = AppSettings.helperSiteUrl;
    private HttpServer server;
    private MainActivityNewUi activity;
    /**
     * The body served for the next post request; download sets it before each click.
     */
    private String post;

    @Before
    public void setUp() throws Exception {
        // Runs AsyncTask work on the calling thread, so the request finishes within the click and
        // the looper idle.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        activity = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // Port 0 picks a free port. The context path matches the ABC shortcode in the typed link,
        // so the activity must request instagramPostUrl followed by the shortcode.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p/ABC/", exchange -> {
            byte[] body = post.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        AppSettings.instagramPostUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/p/";
        // The helper address is only checked as the WebView's last loaded URL and through its
        // client callbacks, so nothing needs to listen there.
        AppSettings.helperSiteUrl = "http://127.0.0.1:1/helper";
    }

    @After
    public void tearDown() {
        server.stop(0);
        ShadowPausedAsyncTask.overrideExecutor(null);
        AppSettings.instagramPostUrl = postUrl;
        AppSettings.helperSiteUrl = helperUrl;
    }

    private void download(String json) {
        post = json;
        // The query must not disturb shortcode extraction, and the apostrophe checks escaping when
        // the link is put into the helper page's script.
        activity.binding.linkField.setText("https://www.instagram.com/p/ABC/?igsh=it's");
        activity.binding.downloadButton.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    private void assertDownload(long id, String url, String title) {
        assertEquals(url, shadowOf(downloads().getRequest(id)).getUri().toString());
        assertEquals(title, shadowOf(downloads().getRequest(id)).getTitle().toString());
    }

    @Test
    public void aCarouselPostDownloadsEachChild() {
        // In a carousel, the owner's username prefixes each title. A video child uses its
        // video_url, and an image child takes the later of its two display_resources entries and
        // is saved with a .png extension.
        download("{\"graphql\":{\"shortcode_media\":{\"is_video\":false,\"owner\":{\"username\":\"ann\"},"
                + "\"edge_sidecar_to_children\":{\"edges\":[{\"node\":{\"is_video\":true,\"video_url\":\"https://c.example/v1.mp4\"}},"
                + "{\"node\":{\"is_video\":false,\"display_resources\":[{\"src\":\"https://c.example/s.jpg\"},{\"src\":\"https://c.example/p1.jpg\"}]}}]}}}}");
        assertEquals(2, downloads().getRequestCount());
        assertDownload(0, "https://c.example/v1.mp4", "ann_v1.mp4");
        assertDownload(1, "https://c.example/p1.jpg", "ann_p1.png");
        // The progress dialog is static on DownloadVideosMain and must be hidden once the
        // downloads are queued.
        assertFalse(DownloadVideosMain.progressDialog.isShowing());

        // A single-video post adds request 2 after the carousel's 0 and 1, because the shadow
        // download manager keeps earlier requests.
        download("{\"graphql\":{\"shortcode_media\":{\"is_video\":true,\"owner\":{\"username\":\"bob\"},\"video_url\":\"https://c.example/one.mp4\"}}}");
        assertDownload(2, "https://c.example/one.mp4", "bob_one.mp4");
    }

    @Test
    public void emptyUnreadableAndFailedRequestsEndTheirOwnWay() {
        // A JSON null means nothing to download; HTML, which is not post JSON, sends the link to
        // the helper page; a refused connection shows the connection toast.
        download("null");
        assertEquals("Nothing to download in this post", ShadowToast.getTextOfLatestToast());
        assertFalse(DownloadVideosMain.progressDialog.isShowing());

        download("<html>login</html>");
        assertEquals(AppSettings.helperSiteUrl, shadowOf(activity.binding.webViewHelper).getLastLoadedUrl());

        // Port 1 on localhost makes the post request itself fail to connect.
        AppSettings.instagramPostUrl = "http://127.0.0.1:1/p/";
        download("{}");
        assertEquals("Request failed, check your connection", ShadowToast.getTextOfLatestToast());
        assertFalse(DownloadVideosMain.progressDialog.isShowing());

        // the helper page fails to load
        WebView helper = activity.binding.webViewHelper;
        shadowOf(helper).getWebViewClient().onReceivedError(helper, -2, "offline", AppSettings.helperSiteUrl);
        shadowOf(getMainLooper()).idle();
        assertEquals("Could not load the download page", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHelperPageGetsTheLinkAndItsMediaAreDownloadedOnce() {
        download("<html>login</html>");
        WebView helper = activity.binding.webViewHelper;
        shadowOf(helper).getWebViewClient().onPageFinished(helper, AppSettings.helperSiteUrl);
        // The link is put into the first input, with its apostrophe escaped as \' so the quoted
        // script string stays whole.
        assertTrue(shadowOf(helper).getLastEvaluatedJavascript().contains("ell[0].value ='https://www.instagram.com/p/ABC/?igsh=it\\'s'"));
        // The replies null and an empty string mean no result yet, so polling goes on; each
        // two-second idle lets the next poll evaluate its script.
        shadowOf(helper).getLastEvaluatedJavascriptCallback().onReceiveValue("null");

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(helper).getLastEvaluatedJavascriptCallback().onReceiveValue("\"\"");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        ValueCallback<String> links = shadowOf(helper).getLastEvaluatedJavascriptCallback();
        links.onReceiveValue("\"https://d.example/v.mp4?token=1\\u0026dl=1@_@https://d.example/p.jpg@_@https://helper.example/faq\"");
        assertEquals(2, downloads().getRequestCount());
        assertDownload(0, "https://d.example/v.mp4?token=1&dl=1", "v.mp4");
        assertDownload(1, "https://d.example/p.jpg", "p.png");
        assertFalse(DownloadVideosMain.progressDialog.isShowing());

        // polling has stopped
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The callback is still the one from the final reply, so no further script was evaluated
        // after the downloads began.
        assertSame(links, shadowOf(helper).getLastEvaluatedJavascriptCallback());
    }
}
