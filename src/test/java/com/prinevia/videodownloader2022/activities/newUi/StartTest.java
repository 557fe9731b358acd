/*
 * Covers a link typed into MainActivityNewUi followed by a click on Download. Four cases are
 * checked: a page fetched and its video downloaded, an empty field, the redirect to the old main
 * screen when the new UI is off, and links that open a separate WebView screen chosen by
 * AppSettings. The static AppSettings fields changed here are reset in tearDown or in a finally
 * block, so other tests see the defaults.
 */
package com.prinevia.videodownloader2022.activities.newUi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.activities.MainActivity;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_0_new;
import com.prinevia.videodownloader2022.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;
import com.prinevia.videodownloader2022.tiktok_methods.InstagramDownloadCloudBypassWebview_method_0_new;
import com.prinevia.videodownloader2022.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.prinevia.videodownloader2022.utils.AppSettings;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The start: a link typed on the main screen and Download tapped. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private final MainActivityNewUi activity = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.overrideExecutor(null);
        // The method fields are static and one test changes them, so they are put back to 0 after
        // every test.
        AppSettings.instagramMethod = 0;
        AppSettings.facebookMethod = 0;
    }

    private void download(String link) {
        activity.binding.linkField.setText(link);
        activity.binding.downloadButton.performClick();
        // Idling the main looper runs the work the click posted, including results delivered from
        // the inline AsyncTask.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aTypedLinkIsFetchedAndItsVideoDownloaded() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The page embeds a __NEXT_DATA__ script whose JSON holds the video's url_high several
        // content and elements levels deep; the activity must find it there.
        server.createContext("/", exchange -> {
            byte[] body = ("<script id='__NEXT_DATA__'>{\"props\":{\"data\":{\"content\":{\"video\":{\"content\":{\"elements\":"
                    + "[{\"content\":{\"elements\":[{\"url_high\":\"https://m.example/h.mp4\"}]}}]}}}}}}</script>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The executor is switched after the server starts and before the click, so the fetch runs
        // inline. The server can then be stopped as soon as download returns.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        try {
            // The host is local, but the path holds 20min.ch, and the title pattern shows that
            // site's handling was used.
            download("http://127.0.0.1:" + server.getAddress().getPort() + "/20min.ch/story");
        } finally {
            server.stop(0);
        }
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals("https://m.example/h.mp4", shadowOf(downloads.getRequest(0)).getUri().toString());
        // The title is the site name followed by digits, for example Twenty_min_ch_1234.mp4.
        assertTrue(shadowOf(downloads.getRequest(0)).getTitle().toString().matches("Twenty_min_ch_\\d+\\.mp4"));
    }

    @Test
    public void anEmptyFieldOnlyShowsTheFailureToast() {
        // An empty link only shows the R.string.somthing toast: no dialog, no started activity and
        // no download.
        download("");
        assertEquals(activity.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void withoutTheNewUiTheLauncherOpensTheOldMainScreen() {
        // useNewUi is static, so it is restored in finally even when the assertion fails.
        AppSettings.useNewUi = false;
        try {
            // A second activity is built because the field activity was set up while the new UI
            // was on.
            MainActivityNewUi launcher = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
            assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AppSettings.useNewUi = true;
        }
    }

    @Test
    public void webMethodLinksOpenTheScreenThatAppSettingsNames() {
        // TikTok and fb.watch links open their screens with the default methods. Setting
        // facebookMethod to 3 switches the Facebook screen, and with instagramMethod 2 an
        // Instagram post opens the _method_0_new screen.
        assertScreen("https://vm.tiktok.com/ZM1/", TikTokDownloadCloudBypassWebview_method_4.class);
        assertScreen("https://fb.watch/abc/", FacebookDownloadCloudBypassWebview_method_0_new.class);
        AppSettings.facebookMethod = 3;
        assertScreen("https://www.facebook.com/watch/?v=1", FacebookDownloadCloudBypassWebview_method_3.class);
        AppSettings.instagramMethod = 2;
        assertScreen("https://www.instagram.com/p/ABC/", InstagramDownloadCloudBypassWebview_method_0_new.class);
    }

    private void assertScreen(String link, Class<?> screen) {
        download(link);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The typed link is passed unchanged in the link extra of the started screen.
        assertEquals(link, started.getStringExtra("link"));
    }
}
