/*
 * Handles download-related clicks whose meaning depends on the choice code, so the three untyped
 * objects must match that code or the casts throw ClassCastException. Code 0 forwards a listing
 * row click to the fragment. Code 1 starts a direct file download from the DownloadVideosMain
 * dialog. Any other code queues a background WorkManager job for a chosen format and then posts an
 * update for the picker's screen.
 */
package com.prinevia.videodownloader2022.fragments

import android.util.Log
import android.view.View

import androidx.work.Data
import androidx.work.OneTimeWorkRequest

import com.prinevia.videodownloader2022.utils.AppSettings
import com.prinevia.videodownloader2022.utils.work.DownloadWorker
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain
import com.yausername.youtubedl_android.mapper.VideoFormat

import formats.DownloadQueuedAction
import formats.FormatPicker
import listing.ListingGroup
import listing.ListingItem

class DownloadClickListener constructor(val objOne: Any, val choice: Int, val objTwo: Any, val objThree: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (choice) {
            0 -> {
                DownloadMainFragment.onListingItemClick(objOne as DownloadMainFragment, objTwo as ListingItem, objThree as ListingGroup, v)
            }
            1 -> {
                // The overlay is removed before downloading; a failure such as the view not being
                // attached is only logged, so the download still starts.
                if (DownloadVideosMain.windowManager != null) {
                    try {
                        DownloadVideosMain.windowManager!!.removeView(DownloadVideosMain.overlayView)
                    } catch (e: Exception) {
                        Log.i("LOGClipboard111111", "error" + " is " + e.message)
                    }
                }
                val mimeType = objOne as String
                // The saved name is the title, an underscore and the mime type; exactly
                // "audio/mp4" gets ".mp3", every other type ".mp4".
                if (mimeType == "audio/mp4") {
                    AppSettings.downloadFile(DownloadVideosMain.context, objTwo as String,
                        (objThree as String) + "_" + mimeType, ".mp3")

                } else {
                    AppSettings.downloadFile(DownloadVideosMain.context, objTwo as String,
                        (objThree as String) + "_" + mimeType, ".mp4")
                }
                DownloadVideosMain.dialog.dismiss()
            }
            else -> {
                val picker = objOne as FormatPicker
                val suffix = objTwo as String
                val format = objThree as VideoFormat
                // The worker reads these keys; taskId joins the picker id and suffix, so id "t1"
                // with suffix "hd" gives "t1_hd", keeping formats of one item apart.
                val requestData = Data.Builder()
                    .putString("url", picker.url)
                    .putString("name", picker.name + suffix)
                    .putString("formatId", format.formatId)
                    .putString("acodec", format.acodec)
                    .putString("vcodec", format.vcodec)
                    .putString("taskId", picker.taskId + "_" + suffix)
                    .putString("ext", format.ext)
                    .build()


                val downloadWorker = OneTimeWorkRequest.Builder(DownloadWorker::class.java).addTag(picker.taskId).setInputData(requestData).build()
                val activity = picker.activity
                // The picker's taskId serves as both the tag and the unique work name, so a second
                // request with the same id falls under WorkManager's unique-work rules instead of
                // simply running alongside.
                androidx.work.impl.WorkManagerImpl.getInstance(activity).enqueueUniqueWork(picker.taskId, downloadWorker)
                activity.runOnUiThread(DownloadQueuedAction(picker, 23))

            }
        }
    }

}
