package com.prinevia.videodownloader2022.webservices;

import android.view.View;

/** The close icon of the quality chooser. */
public final class DialogCloseListener implements View.OnClickListener {

    /**
     * Closes whichever dialog is stored in the static qualityDialog, that is, the chooser shown
     * last.
     */
    @Override
    public void onClick(View v) {
        DownloadVideosMain.qualityDialog.dismiss();
    }
}
