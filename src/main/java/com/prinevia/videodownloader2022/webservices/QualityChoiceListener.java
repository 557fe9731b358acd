package com.prinevia.videodownloader2022.webservices;

import android.content.DialogInterface;

import com.prinevia.videodownloader2022.utils.AppSettings;

import java.util.ArrayList;

/** A choice in the "Quality!" dialog: downloads URL i of the list. Mode 0 is Aparat, 1 is IMDb. */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Indexed by the dialog's item position, so which must be below its size. Each element is cast
     * to String.
     */
    private final ArrayList urls;
    private final int mode;

    public QualityChoiceListener(ArrayList urls, int mode) {
        this.urls = urls;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Mode 0 gives the prefix Aparat_, and any other mode gives Imdb_. The prefix is followed
        // by currentTimeMillis.
        AppSettings.startDownload(
                DownloadVideosMain.activity,
                (String) urls.get(which),
                (mode == 0 ? "Aparat_" : "Imdb_") + System.currentTimeMillis(),
                ".mp4"
        );
    }
}
