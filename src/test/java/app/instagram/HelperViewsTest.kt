package app.instagram

import android.graphics.Insets
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.widget.EditText
import com.sun.net.httpserver.HttpServer
import emojitext.TextChangeWatcher
import emojitext.WatcherEditableFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.util.concurrent.InlineExecutorService
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class HelperViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun resetExecutor() = ShadowPausedAsyncTask.overrideExecutor(null)

    @Test
    fun emojiFieldsGetTheWatcherAndShareOneEditableFactory() {
        val first = EditText(context).also { DownloadHelper(it) }
        val factory = WatcherEditableFactory.instance
        val second = EditText(context).also { DownloadHelper(it) }
        assertSame(factory, WatcherEditableFactory.instance)
        for (field in listOf(first, second)) {
            assertTrue(shadowOf(field).watchers.any { it is TextChangeWatcher })
        }
    }

    @Test
    fun pagerKeepsOnEachSideTheSmallestInsetAPageLeaves() {
        var calls = 0
        val pager = pagers.PagerView(context)
        pager.addView(object : View(context) {
            override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
                calls++
                return insets.replaceSystemWindowInsets(0, 24, 5, 16)
            }
        })
        pager.addView(View(context))
        val insets = WindowInsets.Builder().setSystemWindowInsets(Insets.of(8, 24, 8, 10)).build()
        assertEquals(Insets.of(0, 24, 5, 10), pager.dispatchApplyWindowInsets(insets).systemWindowInsets)

        calls = 0
        assertTrue(pager.dispatchApplyWindowInsets(WindowInsets.CONSUMED).isConsumed)
        assertEquals(0, calls)
    }

    @Test
    fun startTaskReadsThePageAtTheStringInSecond() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/page") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("hello".toByteArray()) } }
        server.start()
        try {
            ShadowPausedAsyncTask.overrideExecutor(InlineExecutorService())
            val helper = DownloadHelper(5, null, "http://127.0.0.1:${server.address.port}/page")
            helper.startTask()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("hello", helper.first)
        } finally {
            server.stop(0)
        }
    }
}
