/*
 * Exercises DownloadHelper in four roles, each built from an integer and the objects it wraps:
 * building flow params from a product list, handling unsent crash reports once a settings task
 * completes, routing analytics events to two receivers, and passing call results to a callback.
 * Robolectric supplies the Bundle class. The executors in these tests only queue runnables, so
 * each test can check that work is held back until the test runs the queue itself.
 */
package app.instagram

import android.os.Bundle
import billingconfig.UpdateParams
import com.google.android.gms.tasks.Tasks
import crashreports.CrashReportController
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productparams.ProductParams
import reportfiles.FileStore
import reportfiles.ReportStore
import retrofit2.*
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class HelperServicesTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun flowParamsComeFromTheProductsAndEmptyOrBadListsAreRefused() {
        val product = ProductParams(ProductParams.Details("offer-1"))
        // One product with offer details gives params whose productDetailsList holds exactly that
        // product and whose offerTokenAdded flag is set.
        val params = DownloadHelper(0, arrayListOf<Any?>(product), UpdateParams()).buildFlowParams()
        assertTrue(params.offerTokenAdded)
        assertEquals(listOf(product), params.productDetailsList)
        // A null list, an empty list and a list holding only null are each refused with
        // IllegalArgumentException.
        for (list in listOf(null, arrayListOf(), arrayListOf<Any?>(null))) {
            assertThrows(IllegalArgumentException::class.java) { DownloadHelper(0, list, UpdateParams()).buildFlowParams() }
        }
    }

    /**
     * Creates the parent directories first, so nested names such as s/r work, and writes one
     * character so the file exists on disk.
     */
    private fun file(dir: File, name: String) = File(dir, name).apply { parentFile!!.mkdirs(); writeText("x") }

    @Test
    fun reportsAreDeletedWhenNotSentElseSentOnTheBackgroundExecutor() {
        val queued = ArrayList<Runnable>()
        val files = folder.newFolder("files")
        val store = ReportStore(FileStore(folder.newFolder("root")))
        // The file named with the .ae prefix must be deleted along with the reports, while
        // settings.json in the same directory must survive.
        val marker = file(files, ".ae123")
        val other = file(files, "settings.json")
        // One report file in a subdirectory of each of the store's three report directories.
        val reports = store.fileStore.run { listOf(reportsDir, priorityReportsDir, nativeReportsDir) }.map { file(it, "s/r") }
        val deleting = CrashReportController(files, store, Executor { queued.add(it) })
        // then(false) on an already completed task deletes at once, with nothing queued; the
        // unsent-reports signal is then already set, so trySetResult returns false.
        DownloadHelper(22, Tasks.forResult<Any?>(null), deleting).then(false)
        assertFalse(marker.exists() || reports.any { it.exists() })
        assertTrue(other.exists())
        assertFalse(deleting.unsentReportsHandled.trySetResult(null))

        val sending = CrashReportController(files, store, Executor { queued.add(it) })
        // With true, the data-collection task is completed, and the sending goes onto the executor
        // as exactly one runnable instead of running inline; the unsent-reports signal is set once
        // that runnable has run.
        DownloadHelper(22, Tasks.forResult<Any?>("settings"), sending).then(true)
        assertFalse(sending.collectionArbiter.dataCollectionTask.trySetResult(null))
        assertEquals(1, queued.size)
        queued[0].run()
        assertFalse(sending.unsentReportsHandled.trySetResult(null))
    }

    @Test
    fun analyticsEventsGoToTheClxReceiverOrTheBreadcrumbs() {
        val clx = ClxEventReceiver()
        val crumbs = eventreceivers.BreadcrumbReceiver()
        // Event 1, named _ae with origin clx, reaches the clx receiver without logging an app
        // exit; event 2 becomes a breadcrumb with the $A$ prefix and empty parameters; event 3 has
        // no name and adds nothing.
        val listener = DownloadHelper(0, clx, crumbs)
        listener.onAnalyticsEvent(1, Bundle().apply {
            putString("name", "_ae")
            putBundle("params", Bundle().apply { putString("_o", "clx") })
        })
        listener.onAnalyticsEvent(2, Bundle().apply { putString("name", "buy") })
        listener.onAnalyticsEvent(3, Bundle())
        assertEquals(0, clx.appExitLogged.count)
        assertEquals(listOf("\$A\$:{\"name\":\"buy\",\"parameters\":{}}"), crumbs.breadcrumbs)
    }

    @Test
    fun callResultsAreDeliveredOnTheCallExecutor() {
        val got = ArrayList<String>()
        val user = object : Callback {
            override fun onResponse(call: Call, response: Response) { got.add("response ${response.body}") }
            override fun onFailure(call: Call, t: Throwable) { got.add("failure ${t.message}") }
        }
        val queued = ArrayList<Runnable>()
        // Results are posted to this executor, which only queues them, so nothing reaches the user
        // callback until the test drains the queue.
        val call = ExecutorCallbackCall("http://127.0.0.1/", Executor { queued.add(it) })
        val inner = DownloadHelper(0, user, call)
        inner.onResponse(call, Response("body"))
        inner.onFailure(call, IOException("down"))
        assertTrue(got.isEmpty())
        // Running the queue in order shows the response and then the failure, in the order they
        // arrived.
        queued.forEach { it.run() }
        assertEquals(listOf("response body", "failure down"), got)
    }
}
