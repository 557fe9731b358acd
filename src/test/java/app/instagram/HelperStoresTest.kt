package app.instagram

import androidx.work.impl.WorkDatabase_Impl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class HelperStoresTest {
    @Test
    fun preferencesAreReplacedAndReadBackWithNullForNoRowOrNullValue() {
        val prefs = DownloadHelper(WorkDatabase_Impl(RuntimeEnvironment.getApplication()))
        assertNull(prefs.getLongValue("last_cancel_all_time_ms"))
        prefs.insertPreference(Preference("last_cancel_all_time_ms", 5L))
        prefs.insertPreference(Preference("last_cancel_all_time_ms", 7L))
        prefs.insertPreference(Preference("reschedule_needed", null))
        assertEquals(7L, prefs.getLongValue("last_cancel_all_time_ms"))
        assertNull(prefs.getLongValue("reschedule_needed"))
    }

    @Test
    fun cacheKeyDigestIsCachedSha1HexFromAPoolOfTen() {
        val keys = DownloadHelper()
        var writes = 0
        val key = object : cachekeys.CacheKey {
            override fun writeTo(digest: MessageDigest) {
                writes++
                digest.update("abc".toByteArray())
            }
        }
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", keys.digestKeyOf(key))
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", keys.digestKeyOf(key))
        assertEquals(1, writes)

        val pool = keys.second as pools.Pool
        val held = List(11) { pool.acquire() }
        held.forEach { pool.release(it) }
        assertEquals(10, List(11) { pool.acquire() }.count { it in held })
    }

    @Test
    fun solverRowPrintsTheNineStrengthsThenTheVariable() {
        val row = DownloadHelper(solver.Row())
        assertEquals("[ ] null", row.toString())
        val variable = solver.Variable().apply { strengths[0] = 1f }
        row.first = variable
        assertEquals("[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] $variable", row.toString())
    }

    @Test
    fun quoteAllWritesEachNameAsAJsonLiteralWithoutItsOpeningQuote() {
        val options = DownloadHelper.quoteAll("id", "a\"b\\\n\t\u0001", "é\u2028")
        val pieces = (options.second as selectors.SequenceOptions).pieces.map { String(it!!.bytes) }
        assertEquals(listOf("id\"", "a\\\"b\\\\\\n\\t\\u0001\"", "é\\u2028\""), pieces)
    }
}
