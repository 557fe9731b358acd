package app.instagram

import android.os.Bundle
import com.google.android.gms.tasks.Tasks
import crashreports.CrashReportController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productparams.ProductParams
import reportfiles.FileStore
import reportfiles.ReportStore
import retrofit2.CoMR_2
import retrofit2.YJKfr_2
import retrofit2.YhXde_2
import retrofit2.coVde_2
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class HelperServicesTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun flowParamsComeFromTheProductsAndAnEmptyOrBadListIsRefused() {
        val product = ProductParams(ProductParams.Details("offer-1"))
        val params = DownloadHelper(0, arrayListOf<Any?>(product), billingconfig.UpdateParams()).buildFlowParams()
        assertTrue(params.offerTokenAdded)
        assertEquals(listOf(product), params.productDetailsList)
        assertFalse(DownloadHelper(0, arrayListOf<Any?>(ProductParams(ProductParams.Details(""))),
            billingconfig.UpdateParams()).buildFlowParams().offerTokenAdded)

        for (list in listOf(null, arrayListOf<Any?>())) {
            val e = assertThrows(IllegalArgumentException::class.java) {
                DownloadHelper(0, list, billingconfig.UpdateParams()).buildFlowParams()
            }
            assertEquals("Details of the products must be provided.", e.message)
        }
        assertThrows(IllegalArgumentException::class.java) {
            DownloadHelper(0, arrayListOf<Any?>(null), billingconfig.UpdateParams()).buildFlowParams()
        }
    }

    private fun file(dir: File, name: String) = File(dir, name).apply { parentFile!!.mkdirs(); writeText("x") }

    @Test
    fun reportsAreDeletedWhenNotSentElseSentOnTheBackgroundExecutor() {
        val queued = ArrayList<Runnable>()
        val files = folder.newFolder("files")
        val store = ReportStore(FileStore(folder.newFolder("root")))
        val controller = CrashReportController(files, store, Executor { queued.add(it) })
        val marker = file(files, ".ae123")
        val other = file(files, "settings.json")
        val reports = listOf(store.fileStore.reportsDir, store.fileStore.priorityReportsDir,
            store.fileStore.nativeReportsDir).map { file(it, "session/report") }

        DownloadHelper(22, Tasks.forResult<Any?>(null), controller).then(false)
        assertFalse(marker.exists())
        assertTrue(other.exists())
        assertTrue(reports.none { it.exists() })
        assertFalse(controller.unsentReportsHandled.trySetResult(null))

        val sending = CrashReportController(files, store, Executor { queued.add(it) })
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
        val listener = DownloadHelper(0, clx, crumbs)
        listener.onAnalyticsEvent(1, Bundle().apply {
            putString("name", "_ae")
            putBundle("params", Bundle().apply { putString("_o", "clx") })
        })
        listener.onAnalyticsEvent(2, Bundle().apply { putString("name", "purchase") })
        listener.onAnalyticsEvent(3, Bundle())
        assertEquals(0, clx.appExitLogged.count)
        assertEquals(listOf("\$A\$:{\"name\":\"purchase\",\"parameters\":{}}"), crumbs.breadcrumbs)
    }

    @Test
    fun callResultsAreDeliveredOnTheCallExecutorAndCanceledCallsFail() {
        val got = ArrayList<String>()
        val user = object : YJKfr_2 {
            override fun ComB(call: YhXde_2, response: CoMR_2) { got.add("response ${response.Ahx}") }
            override fun coMY(call: YhXde_2, t: Throwable) { got.add("failure ${t.message}") }
        }
        val queued = ArrayList<Runnable>()
        val call = coVde_2("http://127.0.0.1/", Executor { queued.add(it) })
        val inner = DownloadHelper(0, user, call)
        inner.ComB(call, CoMR_2("body"))
        inner.coMY(call, IOException("down"))
        assertTrue(got.isEmpty())
        queued.forEach { it.run() }
        call.cancel()
        inner.ComB(call, CoMR_2("late"))
        queued.last().run()
        assertEquals(listOf("response body", "failure down", "failure Canceled"), got)
    }
}
