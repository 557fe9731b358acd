package crashreports

import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.Executor

/** Crashlytics' CrashlyticsController, as far as sending or deleting the cached reports uses it. */
class CrashReportController(filesDir: File, store: reportfiles.ReportStore, executor: Executor) {
    class FileHolder(val directory: File)
    class ReportManager(val store: reportfiles.ReportStore)
    class CollectionArbiter {
        /** Completed once reports may be sent. */
        val dataCollectionTask = TaskCompletionSource<Any?>()
    }
    class BackgroundWorker(val executor: Executor)

    /**
     * Each part is made once per controller from the constructor arguments.
     */
    val fileHolder = FileHolder(filesDir)
    val reportManager = ReportManager(store)
    val collectionArbiter = CollectionArbiter()
    val backgroundWorker = BackgroundWorker(executor)
    /** Completed once the unsent reports were sent or deleted. */
    val unsentReportsHandled = TaskCompletionSource<Any?>()

    companion object {
        /** The app-exception markers among the common files. */
        val REPORT_FILE_FILTER = FilenameFilter { _, name -> name.startsWith(".ae") }
    }
}
