/*
 * WorkManager job that hands one download to AppSettings.startDownload, which queues it with
 * DownloadManager. The worker reports success as soon as the download is queued, not when the file
 * is saved.
 */
package com.prinevia.videodownloader2022.utils.work;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.prinevia.videodownloader2022.utils.AppSettings;

/** Downloads the format a FormatPicker row queued: its url, saved as name + "." + ext. */
public class DownloadWorker extends Worker {

    public DownloadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Data input = getInputData();
        // A missing ext gives the suffix ".null", since Java concatenates null as that text.
        AppSettings.startDownload(getApplicationContext(), input.getString("url"), input.getString("name"),
                "." + input.getString("ext"));
        return Result.success();
    }
}
