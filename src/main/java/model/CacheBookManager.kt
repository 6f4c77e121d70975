package model

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.event.DownloadEvent
import uni.UNIDF2211E.model.webBook.WebBook
import java.util.concurrent.ConcurrentHashMap

/**
 * Chapter caching for offline reading (also known as xg.DownloadHelper and download.DownloadManager):
 * the chapters start..end (indexes from 0, end included) of a book are fetched one after another
 * and kept where the reader reads them (CurrentBookHolder.chapterFile). Each book has one task with
 * its counts while it runs. Every change is posted on "cache_status" as a DownloadEvent: 1 queued,
 * 2 a chapter done, 3 all done, 6 stopped.
 */
object CacheBookManager {

    class DownloadTask(val book: Book, val indexes: List<Int>) {
        internal var job: Job? = null
        @Volatile internal var finished = 0
        @Volatile internal var failed = 0
        @Volatile internal var running = 0

        fun waitingCount() = indexes.size - finished - failed - running
        fun finishedCount() = finished
        fun runningCount() = running
        fun failedCount() = failed
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val tasks = ConcurrentHashMap<String, DownloadTask>()

    fun getTask(bookUrl: String): DownloadTask? = tasks[bookUrl]

    /** Caches the chapters start..end; a start below 0 means from the first chapter. */
    fun downloadChapters(context: Context, book: Book, start: Int, end: Int) {
        if (tasks.containsKey(book.bookUrl)) return
        val task = DownloadTask(book, (start.coerceAtLeast(0)..end).toList())
        tasks[book.bookUrl] = task
        post(1, book)
        task.job = scope.launch {
            val chapters = runCatching { chapterList(book) }.getOrDefault(emptyList())
            task.indexes.forEach { index ->
                task.running = 1
                val chapter = chapters.getOrNull(index)
                val done = chapter != null && runCatching { CurrentBookHolder.getContent(book, chapter) }.isSuccess
                ensureActive()
                task.running = 0
                if (done) task.finished++ else task.failed++
                post(2, book)
            }
            if (tasks.remove(book.bookUrl, task)) post(3, book)
        }
    }

    fun start(context: Context, book: Book, start: Int, end: Int) = downloadChapters(context, book, start, end)

    /** Stops the book's caching; what is cached stays. */
    fun remove(context: Context, bookUrl: String) {
        val task = tasks.remove(bookUrl) ?: return
        task.job?.cancel()
        post(6, task.book)
    }

    private suspend fun chapterList(book: Book): List<BookChapter> =
        appDb.bookChapterDao.getChapterList(book.bookUrl).ifEmpty {
            val source = appDb.bookSourceDao.getBookSource(book.origin) ?: return emptyList()
            if (book.tocUrl.isEmpty()) WebBook.getBookInfo(source, book)
            WebBook.getChapterList(source, book).also { appDb.bookChapterDao.insert(*it.toTypedArray()) }
        }

    private fun post(status: Int, book: Book) =
        LiveEventBus.get("cache_status", DownloadEvent::class.java).post(DownloadEvent(status, book))
}
