/*
 * Asks youtubedl-android for a link's formats off the UI thread, then shows each one as a button
 * in a dialog. show starts the background lookup, and its result reaches showFormats on the UI
 * thread. showFormats closes DownloadVideosMain's progress dialog before it builds the list. Each
 * button hands this picker and its format to DownloadClickListener, and dialog is assigned in the
 * same UI-thread call that creates the buttons.
 */
package formats

import android.app.Activity
import android.app.AlertDialog
import android.os.AsyncTask
import android.widget.Button
import android.widget.LinearLayout

import com.prinevia.videodownloader2022.fragments.DownloadClickListener
import com.prinevia.videodownloader2022.utils.AppSettings
import com.prinevia.videodownloader2022.webservices.DownloadVideosMain
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.mapper.VideoFormat

/** Lists the formats youtubedl-android finds for a link, each a button that queues its download. */
class FormatPicker(val activity: Activity, val url: String) {
    val name: String = AppSettings.videoFileName(url)
    val taskId: String = "download_" + System.currentTimeMillis()
    lateinit var dialog: AlertDialog

    fun show() {
        // yt-dlp runs for seconds: not on the UI thread
        @Suppress("DEPRECATION")
        object : AsyncTask<Unit, Unit, List<VideoFormat>>() {
            override fun doInBackground(vararg params: Unit?): List<VideoFormat> =
                YoutubeDL.getInstance().getInfo(url).formats

            override fun onPostExecute(formats: List<VideoFormat>) {
                showFormats(formats)
            }
        }.execute()
    }

    private fun showFormats(formats: List<VideoFormat>) {
        DownloadVideosMain.hideProgress()
        val list = LinearLayout(activity)
        list.orientation = LinearLayout.VERTICAL
        for (format in formats) {
            val button = Button(activity)
            button.text = format.formatId + " (" + format.ext + ")"
            // The third argument puts an underscore before the format id, so format 137 gives
            // "_137".
            button.setOnClickListener(DownloadClickListener(this, 2, "_" + format.formatId, format))
            list.addView(button)
        }
        dialog = AlertDialog.Builder(activity).setTitle("Formats").setView(list).show()
    }
}
