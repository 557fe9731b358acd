package continuations

import app.instagram.DownloadHelper
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Crashlytics' continuation that sends the cached reports (kind 22), then marks the unsent reports of the
 * helper's controller handled. Sending is Firebase's, a host this app does not rebuild, so no report
 * leaves the device.
 */
class ReportsContinuation(private val helper: DownloadHelper, @Suppress("UNUSED_PARAMETER") kind: Int) :
    SuccessContinuation<Any?, Any?> {
    /**
     * result is ignored. helper.second must hold a CrashReportController, or the cast throws.
     * trySetResult does nothing if the task is already complete, so a repeat call is harmless.
     */
    override fun then(result: Any?): Task<Any?> {
        (helper.second as crashreports.CrashReportController).unsentReportsHandled.trySetResult(null)
        return Tasks.forResult(null)
    }
}
