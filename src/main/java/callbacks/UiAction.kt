package callbacks

import com.prinevia.videodownloader2022.R
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi
import com.prinevia.videodownloader2022.utils.AppSettings

/** Shows the main screen's message for a code; run on the UI thread. */
open class UiAction(protected val ui: MainActivityNewUi, protected val code: Int) : Runnable {
    /**
     * This must run on the UI thread because it shows a toast.
     */
    override fun run() {
        // Codes 21, 22, 26 and 27 have their own text, and any other code shows R.string.somthing.
        AppSettings.showToast(ui, when (code) {
            21 -> "Could not read the download page"
            22 -> "Could not load the download page"
            26 -> "Request failed, check your connection"
            27 -> "Nothing to download in this post"
            else -> ui.getString(R.string.somthing)
        })
    }
}

/** Shows the message of an exception; run on the UI thread. */
class ErrorAction(private val ui: MainActivityNewUi, private val e: Exception,
                  @Suppress("UNUSED_PARAMETER") code: Int) : Runnable {
    override fun run() {
        AppSettings.showToast(ui, e.message)
    }
}

/** The Gson type of an Instagram post's JSON. */
class ResponseTypeToken :
    com.google.gson.reflect.TypeToken<com.prinevia.videodownloader2022.models.storymodels.ModelInstagramResponse>()
