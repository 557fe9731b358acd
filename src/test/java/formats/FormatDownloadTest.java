/*
 * Drives the main screen as a user: types a link that matches no known site, taps download and
 * picks the first entry of the format dialog. It checks that one DownloadManager request is queued
 * for that link, named from the file and format, that the picker has closed and that a toast
 * confirms it. AsyncTask work runs inline so each idle finishes the flow; reset puts back the
 * default executor.
 */
package formats;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.view.ViewGroup;

import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FormatDownloadTest {
    @After
    public void reset() {
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    @Test
    public void aLinkOfNoKnownSiteIsDownloadedInThePickedFormat() {
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        main.binding.linkField.setText("http://127.0.0.1/media/clip.webm");
        main.binding.downloadButton.performClick();
        shadowOf(getMainLooper()).idle();

        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) shadowOf(picker).getView()).getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        assertEquals("http://127.0.0.1/media/clip.webm", shadowOf(downloads.getRequest(0)).getUri().toString());
        // clip.webm with the picked format gives stem, underscore, format and extension:
        // clip_webm.webm.
        assertEquals("clip_webm.webm", shadowOf(downloads.getRequest(0)).getTitle());
        assertFalse(picker.isShowing());
        assertEquals("Download started", ShadowToast.getTextOfLatestToast());
    }
}
