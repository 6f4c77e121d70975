/*
 * Tests against the StandIn server; URLs are mapped by Hosts.resolve before each request. The
 * forbid list and the update JSON are fetched with plain OkHttp. DownloadUtils downloads the
 * update file while a listener records its length and progress. update is parsed when each test
 * instance is created, so each test fetches it again.
 */
package download

import android.os.Looper
import api.Hosts
import api.StandIn
import com.alibaba.fastjson.JSON
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uni.UNIDF2211E.data.bean.UpdateBean
import uni.UNIDF2211E.data.entities.BookHidden

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadUtilsTest {
    private val server = StandIn.url

    /**
     * A synchronous call that returns the whole body as text; body!! throws when the response has
     * no body.
     */
    private fun get(url: String) =
        OkHttpClient().newCall(Request.Builder().url(Hosts.resolve(url)).build()).execute().body!!.string()

    private val update: UpdateBean =
        JSON.parseObject(get("https://files.example/app/update/Update.json"), UpdateBean::class.java)

    @Test
    fun theForbidListAndTheUpdateFileAreServed() {
        val hidden = JSON.parseArray(get("https://static.example/res/forbid.json"), BookHidden::class.java)
        // Names and authors are compared as pairs; the second entry has no author, read as null.
        assertEquals(listOf("禁书样本" to "佚名", "%违规" to null), hidden.map { it.name to it.author })
        assertEquals(listOf(2, false), listOf(update.lastVersion, update.force))
        // The update URL points into the StandIn server, so the download below stays local.
        assertEquals("$server/app/update/reader-2.apk", update.url)
    }

    @Test
    fun theUpdateFileIsWrittenWithItsProgress() {
        val percents = ArrayList<Int>()
        var length = 0L
        var done = false
        val listener = object : DownloadListener {
            override fun onProgress(progress: Int) { percents.add(progress) }
            override fun onContentLength(totalBytes: Long) { length = totalBytes }
            // A failure fails the test by throwing from the callback.
            override fun onFail(errorMessage: String) = throw AssertionError(errorMessage)
        }
        val file = File.createTempFile("update", ".apk")
        DownloadUtils(Hosts.resolve("https://files.example"), listener).download(update.url, file, object : Observer<InputStream> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: InputStream) { done = true }
            override fun onError(e: Throwable) = throw AssertionError(e)
            override fun onComplete() {}
        })
        // Up to 100 rounds of 50 ms, idling the main looper each time so work posted there runs;
        // it stops waiting once onNext sets done.
        repeat(100) { if (!done) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        // The downloaded copy must equal this file under stubs/server/data byte for byte, and its
        // size must match the reported length.
        val served = File("stubs/server/data/app/update/reader-2.apk").readBytes()
        assertTrue(done)
        assertArrayEquals(served, file.readBytes())
        assertEquals(served.size.toLong(), length)
        // Progress must never go down and must end at 100: [10, 60, 100] passes, [60, 10, 100]
        // fails, and no progress at all makes last() throw.
        assertEquals(listOf(percents.sorted(), 100), listOf(percents, percents.last()))
    }
}
