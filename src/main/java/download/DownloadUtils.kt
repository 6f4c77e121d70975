package download

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

/**
 * Downloads files from [baseUrl] (a relative url is taken from there, an absolute one as it is),
 * reporting the writing to [listener].
 */
class DownloadUtils(private val baseUrl: String, private val listener: DownloadListener) {

    private val client = OkHttpClient.Builder()
        .followRedirects(true)
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    /**
     * Fetches [url] into [file] on an io thread; [observer] gets, on the main thread, a
     * stream over [file] once the response has been written out, or onError when the request fails.
     */
    fun download(url: String, file: File, observer: Observer<InputStream>) {
        Observable.create<InputStream> { emitter ->
            val request = Request.Builder().url(baseUrl.toHttpUrl().resolve(url)!!).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("${response.code} ${response.message}")
                val body = response.body!!
                try {
                    write(body, file)
                } catch (e: IOException) {
                    listener.onFail(e.message ?: file.path)
                    emitter.onComplete()
                    return@create
                }
                emitter.onNext(file.inputStream())
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun write(body: ResponseBody, file: File) {
        val total = body.contentLength()
        listener.onContentLength(total)
        var written = 0L
        var percent = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    written += read
                    val now = if (total > 0) (written * 100 / total).toInt() else 0
                    if (now != percent) {
                        percent = now
                        listener.onProgress(now)
                    }
                }
            }
        }
    }
}
