package com.prinevia.videodownloader2022.webservices;

import com.prinevia.videodownloader2022.R;
import com.prinevia.videodownloader2022.utils.AppSettings;

/**
 * Shows a fetch's outcome on the UI thread. 6: the Roposo download did not start; 7 and 9: the
 * Roposo or Bilibili page could not be read; 8: the Bilibili streams could not be listed.
 */
public final class StatusMessageRunnable implements Runnable {

    private final int code;

    public StatusMessageRunnable(int code) {
        this.code = code;
    }

    @Override
    public void run() {
        String message;
        // Only 6 and 8 have their own text. Codes 7, 9 and any other value show the generic
        // failure string.
        switch (code) {
            case 6:
                message = "The download could not start";
                break;
            case 8:
                message = "No video streams found";
                break;
            default:
                message = DownloadVideosMain.activity.getString(R.string.somthing);
                break;
        }
        // Reads the static activity, so this must run after start has set it.
        AppSettings.showToast(DownloadVideosMain.activity, message);
    }
}
