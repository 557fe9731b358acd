/*
 * Robolectric tests of DownloadHelper in each role its constructors set up: a preference store
 * over a work database, a pooled cache-key digester, a solver row printer and name quoter, an
 * emoji field hook and a page fetch, plus a pager view's merging of its pages' insets.
 */
package app.instagram

import android.graphics.Insets
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.widget.EditText
import androidx.work.impl.WorkDatabase_Impl
import com.sun.net.httpserver.HttpServer
import emojitext.WatcherEditableFactory
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.util.concurrent.InlineExecutorService
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.net.InetSocketAddress
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class HelperRolesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun preferencesAreReplacedAndNoRowOrNullValueReadsNull() {
        val prefs = DownloadHelper(WorkDatabase_Impl(context))
        assertNull(prefs.getLongValue("last_cancel"))
        prefs.insertPreference(Preference("last_cancel", 5L))
        // A second insert for a key replaces the first, and a stored null reads as null like a
        // missing key.
        prefs.insertPreference(Preference("last_cancel", 7L))
        prefs.insertPreference(Preference("reschedule", null))
        assertEquals(7L, prefs.getLongValue("last_cancel"))
        assertNull(prefs.getLongValue("reschedule"))
    }

    @Test
    fun cacheKeyDigestIsCachedSha1HexFromAPoolOfTen() {
        val keys = DownloadHelper()
        var writes = 0
        val key = object : cachekeys.CacheKey {
            override fun writeTo(digest: MessageDigest) = digest.update("abc".toByteArray()).also { writes++ }
        }
        // The digest is cached: writeTo runs once across the two calls, which return the same hex.
        repeat(2) { assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", keys.digestKeyOf(key)) }
        assertEquals(1, writes)
        val pool = keys.second as pools.Pool
        val held = List(11) { pool.acquire() }
        held.forEach { pool.release(it) }
        // The pool keeps ten of the eleven released objects, so of eleven new acquires ten come
        // from held and one is made fresh.
        assertEquals(10, List(11) { pool.acquire() }.count { it in held })
    }

    @Test
    fun rowPrintsStrengthsAndQuoteAllEscapes() {
        val row = DownloadHelper(solver.Row())
        // No variable prints empty brackets and null; one prints all nine strengths, then the
        // variable's text.
        assertEquals("[ ] null", row.toString())
        row.first = solver.Variable().apply { strengths[0] = 1f }
        assertEquals("[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] ${row.first}", row.toString())

        // Each piece is the name escaped and followed by a closing quote: quote, backslash,
        // newline, tab, control characters and U+2028 are escaped, while é is kept.
        val options = DownloadHelper.quoteAll("id", "a\"b\\\n\t\u0001", "é\u2028")
        val pieces = (options.second as selectors.SequenceOptions).pieces.map { String(it!!.bytes) }
        assertEquals(listOf("id\"", "a\\\"b\\\\\\n\\t\\u0001\"", "é\\u2028\""), pieces)
    }

    @Test
    fun emojiFieldsGetTheWatcherAndShareOneFactory() {
        val first = EditText(context).also { DownloadHelper(it) }
        val factory = WatcherEditableFactory.instance
        // Both fields get a TextChangeWatcher, and the factory made for the first is reused for
        // the second.
        val second = EditText(context).also { DownloadHelper(it) }
        assertSame(factory, WatcherEditableFactory.instance)
        listOf(first, second).forEach { f -> assertTrue(shadowOf(f).watchers.any { it is emojitext.TextChangeWatcher }) }
    }

    @Test
    fun pagerKeepsTheSmallestInsetAPageLeavesAndPassesConsumedOnes() {
        var calls = 0
        val pager = pagers.PagerView(context)
        pager.addView(object : View(context) {
            override fun onApplyWindowInsets(insets: WindowInsets) =
                insets.replaceSystemWindowInsets(0, 24, 5, 16).also { calls++ }
        })
        pager.addView(View(context))
        // The first page leaves left 0, top 24, right 5, bottom 16 and the second keeps 8, 24, 8,
        // 10; the smallest per side gives 0, 24, 5, 10.
        val insets = WindowInsets.Builder().setSystemWindowInsets(Insets.of(8, 24, 8, 10)).build()
        assertEquals(Insets.of(0, 24, 5, 10), pager.dispatchApplyWindowInsets(insets).systemWindowInsets)
        calls = 0
        // Consumed insets come back consumed without reaching any page's handler.
        assertTrue(pager.dispatchApplyWindowInsets(WindowInsets.CONSUMED).isConsumed)
        assertEquals(0, calls)
    }

    @Test
    fun startTaskReadsThePageAtTheStringInSecond() {
        // Serves hi for every path on a free local port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write("hi".toByteArray()) } }
        server.start()
        // Runs the task's background work inline, so idling the main looper delivers the fetched
        // page into first.
        ShadowPausedAsyncTask.overrideExecutor(InlineExecutorService())
        try {
            val helper = DownloadHelper(5, null, "http://127.0.0.1:${server.address.port}/")
            helper.startTask()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("hi", helper.first)
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null)
            server.stop(0)
        }
    }
}
