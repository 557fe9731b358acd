package com.prinevia.videodownloader2022.activities;

import android.webkit.ValueCallback;

import app.dispatch.DispatchRunnable;

import com.prinevia.videodownloader2022.tiktok_methods.CloudBypassWebview;
import com.prinevia.videodownloader2022.utils.AppSettings;

import org.json.JSONException;
import org.json.JSONTokener;

/**
 * Reads a page script's result: the "@_@"-joined links of a web download screen. Kinds 2 (Facebook
 * 0_new), 4 (Facebook 1), 6 (Facebook 3), 7 (Instagram 0), 8 (Instagram 0_new), 12 (tiktokio).
 */
public class LinksResultCallback implements ValueCallback<String> {

    private final DispatchRunnable poller;
    private final int kind;

    public LinksResultCallback(DispatchRunnable poller, int kind) {
        this.poller = poller;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        // The poller's target must be a DownloadWebViewClient.
        CloudBypassWebview screen = ((DownloadWebViewClient) poller.target).activity;
        // Kinds 4 and 6 read again every 2 s by themselves; the others try again here
        if (!downloadLinks(screen, value, kind) && kind != 4 && kind != 6) {
            // This retries after 2000 ms by reposting the same poller.
            screen.handler.postDelayed(poller, 2000);
        }
    }

    /**
     * Downloads the links of the JSON-quoted script result that the kind takes and closes the screen;
     * false when there is none yet.
     */
    public static boolean downloadLinks(CloudBypassWebview screen, String value, int kind) {
        Object result;
        try {
            // The script result arrives JSON-quoted, so "\"a@_@b\"" decodes to a@_@b.
            result = new JSONTokener(value).nextValue();
        } catch (JSONException e) {
            // Unparsable input becomes null, which String.valueOf turns into "null", so no link
            // matches.
            result = null;
        }
        boolean found = false;
        // Each part is judged on its own, and several links can start downloads.
        for (String link : String.valueOf(result).split("@_@")) {
            String ext = extension(link, kind);
            if (ext != null) {
                AppSettings.startDownload(screen, link, AppSettings.videoFileName(link), ext);
                found = true;
            }
        }
        // The screen closes only after every matching link has started downloading.
        if (found) {
            screen.close();
        }
        return found;
    }

    /** The file extension of a link the kind downloads, or null for a link it skips. */
    private static String extension(String link, int kind) {
        // Every kind, including 12, skips a link that does not start with http.
        if (!link.startsWith("http")) {
            return null;
        }
        switch (kind) {
            case 2:
            case 4:
            case 6:
                return link.contains("fbcdn") || link.contains(".mp4") ? ".mp4" : null;
            case 7:
            case 8:
                // The .jpg check comes first, so a link containing both .jpg and .mp4 is saved as
                // .jpg.
                if (link.contains(".jpg")) {
                    return ".jpg";
                }
                return link.contains("cdninstagram") || link.contains(".mp4") ? ".mp4" : null;
            default:
                // 12: the script already picked the one video link
                return ".mp4";
        }
    }
}
