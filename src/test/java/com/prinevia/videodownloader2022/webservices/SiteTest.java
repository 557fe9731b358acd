/*
 * Serves a chosen HTML page from a local JDK HttpServer and passes a link under that server to
 * DownloadVideosMain.start, with the site name in the path. It checks what each site's handling
 * does with the page: queued DownloadManager requests, quality dialogs, toasts and the progress
 * dialog. The handler reads the page field at request time, so open() sets it before starting.
 * AsyncTask work runs inline and the main looper is idled after, so each open() completes the
 * whole fetch before the asserts. The executor override and the static tiktok setting are put back
 * after each test.
 */
package com.prinevia.videodownloader2022.webservices;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.widget.Button;

import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;
import com.prinevia.videodownloader2022.utils.AppSettings;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The site jobs of VideoUrlFetchTask, each started by DownloadVideosMain on a page served here. */
@RunWith(RobolectricTestRunner.class)
public class SiteTest {

    private HttpServer server;
    private MainActivityNewUi activity;
    /**
     * The body served for every request; set by open().
     */
    private String page;
    /**
     * Method and Accept-Language header of the last request, e.g. "POST en-US".
     */
    private String request;

    @Before
    public void setUp() throws Exception {
        // AsyncTask background work runs synchronously on the calling thread, so no worker thread
        // must be awaited.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // tiktokMethod is a static setting; the tiktok test relies on 0, and tearDown puts back 4.
        AppSettings.tiktokMethod = 0;
        activity = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // Port 0 lets the system pick a free port, read back with getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            request = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Accept-Language");
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            // The exact body length is sent as Content-Length; close() then ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // null goes back to the default executor so other test classes are unaffected.
        ShadowPausedAsyncTask.overrideExecutor(null);
        AppSettings.tiktokMethod = 4;
    }

    /** Starts the link of site, served with html, and runs the fetch to its end. */
    private void open(String site, String html) {
        page = html;
        DownloadVideosMain.start(activity, "http://127.0.0.1:" + server.getAddress().getPort() + "/" + site + "/v1");
        shadowOf(getMainLooper()).idle();
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** The last download is url, saved as a name that matches name. */
    private void assertDownload(String url, String name) {
        // Only the newest request is checked, at index count - 1.
        DownloadManager.Request last = downloads().getRequest(downloads().getRequestCount() - 1);
        assertEquals(url, shadowOf(last).getUri().toString());
        String title = shadowOf(last).getTitle().toString();
        // The name is a regex because titles carry a number, e.g. Allocine_123.mp4; the title
        // doubles as the failure message.
        assertTrue(title, title.matches(name));
        // The file must land in the Download directory under the same name as the title.
        assertTrue(shadowOf(last).getDestination().toString().endsWith("/Download/" + title));
    }

    @Test
    public void tiktokPostsWithTheHeadersAndOnlyReadsThePage() {
        open("tiktok", "<p>ok</p>");
        // The request must be a POST carrying the Accept-Language value from the downloader's
        // header map. No download is queued and the progress dialog is closed.
        assertEquals("POST " + TikTokNewTest2Downloader.mapData.get("Accept-Language"), request);
        assertEquals(0, downloads().getRequestCount());
        assertFalse(DownloadVideosMain.progressDialog.isShowing());
    }

    @Test
    public void allocineDownloadsEachVideoLink() {
        // Only the preload of type video is taken, and its protocol-relative href gets an https:
        // prefix; the image preload is skipped.
        open("allocine", "<link rel='preload' as='video' href='//cdn.example/a.mp4'><link rel='preload' as='image' href='//cdn.example/a.jpg'>");
        assertEquals(1, downloads().getRequestCount());
        assertDownload("https://cdn.example/a.mp4", "Allocine_\\d+\\.mp4");
        assertFalse(DownloadVideosMain.progressDialog.isShowing());
    }

    @Test
    public void roposoDownloadsTheOgVideoOnce() {
        open("roposo", "<script id='__NEXT_DATA__'>{\"props\":{\"pageProps\":{\"meta\":{\"og:video\":\"https://r.example/v.mp4\"}}}}</script>");
        assertDownload("https://r.example/v.mp4", "roposo_\\d+\\.mp4");
        // After the download the pending link is cleared to the empty string.
        assertEquals("", DownloadVideosMain.pendingUrl);
    }

    @Test
    public void kickstarterPrefersTheHighSource() {
        // With both base and high sources present, the high one is downloaded.
        open("kickstarter", "<div class='bg-grey-100'><div data-initial='{\"project\":{\"video\":{\"videoSources\":"
                + "{\"base\":{\"src\":\"https://k.example/base.mp4\"},\"high\":{\"src\":\"https://k.example/high.mp4\"}}}}}'></div></div>");
        assertDownload("https://k.example/high.mp4", "Kickstarter_\\d+\\.mp4");
    }

    @Test
    public void kooDownloadsTheLdJsonContentUrl() {
        open("kooapp", "<script type='application/ld+json'>{\"contentUrl\":\"https://koo.example/v.mp4\"}</script>");
        assertDownload("https://koo.example/v.mp4", "Kooapp_\\d+\\.mp4");
    }

    @Test
    public void solidfilesTakesTheExtensionFromTheUrl() {
        // The .gif extension comes from the download URL, not a fixed .mp4.
        open("solidfiles", "<script>x.value('viewerOptions', {\"downloadUrl\":\"https://s.example/f.gif\"});</script>");
        assertDownload("https://s.example/f.gif", "Solidfiles_\\d+\\.gif");
    }

    @Test
    public void topbuzzUnescapesTheInitialState() {
        // The escaped JSON inside JSON.parse is unescaped before use, and //t.example gets https:
        // prefixed.
        open("topbuzz", "<script>window.__INITIAL_STATE__ = JSON.parse(\"{\\\"story\\\":{\\\"video\\\":{\\\"videoUrl\\\":\\\"//t.example/v.mp4\\\"}}}\");</script>");
        assertDownload("https://t.example/v.mp4", "TopBuzz_\\d+\\.mp4");
    }

    @Test
    public void aparatListsFiveQualitiesAndDownloadsTheChosenOne() {
        // The link is taken from the second menu-list; the first one's link is ignored.
        open("aparat", "<ul class='menu-list'><li><a href='https://x.example/p'>a</a></ul>"
                + "<ul class='menu-list'><li><a href='https://cdn.example/clip-144p.mp4'>d</a></ul>");
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Quality!", dialog.getTitle());
        // The dialog offers five fixed qualities whatever the page lists.
        assertEquals("[144p, 240p, 360p, 480p, 720p]", Arrays.toString(dialog.getItems()));
        assertFalse(dialog.isCancelable());
        // Picking index 4 (720p) rewrites the 144p in the link, so clip-144p.mp4 becomes
        // clip-720p.mp4.
        dialog.clickOnItem(4);
        assertDownload("https://cdn.example/clip-720p.mp4", "Aparat_\\d+\\.mp4");
    }

    @Test
    public void imdbListsAllButTheFirstPlaybackAndOkCloses() {
        // The first playback entry, Auto with an m3u8 URL, is left out of the list, leaving only
        // 1080p.
        open("imdb", "<script id='__NEXT_DATA__'>{\"props\":{\"pageProps\":{\"videoPlaybackData\":{\"video\":{\"playbackURLs\":["
                + "{\"displayName\":{\"value\":\"Auto\"},\"url\":\"https://i.example/a.m3u8\"},"
                + "{\"displayName\":{\"value\":\"1080p\"},\"url\":\"https://i.example/1080.mp4\"}]}}}}}</script>");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("[1080p]", Arrays.toString(shadowOf(dialog).getItems()));
        shadowOf(dialog).clickOnItem(0);
        assertDownload("https://i.example/1080.mp4", "Imdb_\\d+\\.mp4");

        // Serves the same page again to check the OK button.
        open("imdb", page);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // OK closes both the chooser and the progress dialog without a download.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(DownloadVideosMain.progressDialog.isShowing());
    }

    @Test
    public void bilibiliChooserDownloadsTheTappedStreamAndCloses() {
        // One video stream with width 1280 and one audio stream, shown as two buttons in the
        // chooser.
        String html = "<script>window.__playinfo__={\"data\":{\"dash\":{\"video\":[{\"base_url\":\"https://b.example/720.m4s\",\"width\":1280}],"
                + "\"audio\":[{\"base_url\":\"https://b.example/a.m4s\",\"mime_type\":\"audio/mp4\"}]}}}</script>";
        open("bilibili", html);
        assertTrue(DownloadVideosMain.qualityDialog.isShowing());
        // Child 0 is the video button labelled with its width; child 1 is the audio entry.
        assertEquals("1280", ((Button) DownloadVideosMain.dialogLayout.getChildAt(0)).getText().toString());
        DownloadVideosMain.dialogLayout.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        // The audio title holds the mime type twice with its slash unchanged and ends in .mp3,
        // e.g. Bilibili_audio/mp4_123_audio/mp4.mp3.
        assertDownload("https://b.example/a.m4s", "Bilibili_audio/mp4_\\d+_audio/mp4\\.mp3");
        assertFalse(DownloadVideosMain.qualityDialog.isShowing());

        open("bilibili", html);
        // The close image dismisses the chooser without downloading.
        DownloadVideosMain.closeImage.performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(DownloadVideosMain.qualityDialog.isShowing());
    }

    @Test
    public void pagesWithoutTheirDataShowTheirErrors() {
        // Most missing-data cases show this generic resource string.
        String somthing = activity.getString(com.prinevia.videodownloader2022.R.string.somthing);
        open("20min.ch", "<script id='__NEXT_DATA__'>{\"props\":{}}</script>");
        assertEquals(somthing, ShadowToast.getTextOfLatestToast());
        assertFalse(DownloadVideosMain.progressDialog.isShowing());

        ShadowToast.reset();
        open("roposo", "<p>none</p>");
        assertEquals(somthing, ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // An empty video list gives its own message instead of the generic one.
        open("bilibili", "<script>window.__playinfo__={\"data\":{\"dash\":{\"video\":[]}}}</script>");
        assertEquals("No video streams found", ShadowToast.getTextOfLatestToast());

        // A link that jsoup refuses: the fetch fails on the worker thread, where hideProgress runs too.
        ShadowToast.reset();
        DownloadVideosMain.start(activity, "http://[imdb/video/vi1");
        shadowOf(getMainLooper()).idle();
        assertEquals(somthing, ShadowToast.getTextOfLatestToast());
        assertFalse(DownloadVideosMain.progressDialog.isShowing());
    }
}
