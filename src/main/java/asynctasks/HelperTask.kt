package asynctasks

import android.os.AsyncTask
import app.instagram.DownloadHelper
import java.net.URL

/** Reads the page at a URL in the background and leaves its text in the helper's first field. */
class HelperTask(private val helper: DownloadHelper, @Suppress("UNUSED_PARAMETER") kind: Int) :
    AsyncTask<String, Void, String>() {
    @Deprecated("AsyncTask")
    override fun doInBackground(vararg urls: String?): String = URL(urls[0]).readText()

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: String) {
        // This runs on the main thread after the read finishes.
        helper.first = result
    }
}
