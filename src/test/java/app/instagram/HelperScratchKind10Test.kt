package app.instagram

import android.app.DownloadManager
import android.content.Context
import android.os.Looper
import com.prinevia.videodownloader2022.activities.newUi.MainActivityNewUi
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.util.concurrent.InlineExecutorService
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class HelperScratchKind10Test {
    @Test
    fun kind10() {
        val carousel = """{"graphql":{"shortcode_media":{"owner":{"username":"bob"},"is_video":false,
          "edge_sidecar_to_children":{"edges":[{"node":{"is_video":true,"video_url":"http://cdn/v/clip1.mp4"}},
          {"node":{"is_video":false,"display_resources":[{"src":"http://cdn/i/small.jpg"},{"src":"http://cdn/i/big.jpg"}]}}]}}}}"""
        val single = """{"graphql":{"shortcode_media":{"owner":{"username":"amy"},"is_video":false,
          "display_resources":[{"src":"http://cdn/i/one.jpg"}]}}}"""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        for ((path, body) in mapOf("/c" to carousel, "/s" to single, "/n" to "null", "/bad" to "{oops")) {
            server.createContext(path) { it.sendResponseHeaders(200, 0); it.responseBody.use { b -> b.write(body.toByteArray()) } }
        }
        server.createContext("/404") { it.sendResponseHeaders(404, -1); it.close() }
        server.start()
        ShadowPausedAsyncTask.overrideExecutor(InlineExecutorService())
        val ui = Robolectric.buildActivity(MainActivityNewUi::class.java).setup().get()
        val base = "http://127.0.0.1:${server.address.port}"
        for (p in listOf("/c", "/s", "/n", "/bad", "/404")) {
            retrofit2.YhXde_2(base + p).enqueue(DownloadHelper(10, ui, "https://www.instagram.com/p/x/"))
            shadowOf(Looper.getMainLooper()).idle()
            println("after $p toasts=" + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast())
        }
        retrofit2.YhXde_2("http://127.0.0.1:1/x").enqueue(DownloadHelper(10, ui, "l"))
        shadowOf(Looper.getMainLooper()).idle()
        println("after fail toasts=" + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast())
        val dm = shadowOf(ui.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        println("count " + dm.requestCount); for (i in 0..10L) { val q = dm.getRequest(i) ?: continue; val r = shadowOf(q); println("req $i ${r.uri} ${r.title}") }
        server.stop(0)
    }
}
