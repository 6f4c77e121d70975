/*
 * Drives the app's book screens in Robolectric against the book site behind StandInBookSite and
 * the shared appDb. It covers search results, keyword history, book info with shelf add and
 * remove, sharing, audio playback, changing source and chapter caching. Before each test the
 * bundled sources are parsed and stored into a cleared database, and after it the database is
 * cleared again. waitFor awaits background work by advancing the main looper in 200 ms steps, with
 * short sleeps so other threads can progress. found fetches a hit straight from the first source,
 * to seed screens that read it from searchBookDao.
 */
package uni.UNIDF2211E.ui.book

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import host.StartApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.CacheBookManager
import model.CurrentBookHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import api.StandInBookSite
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.io
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.data.event.DownloadEvent
import uni.UNIDF2211E.model.webBook.WebBook
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity
import uni.UNIDF2211E.ui.book.info.BookInfoActivity
import uni.UNIDF2211E.ui.book.info.BookInfoViewModel
import uni.UNIDF2211E.ui.book.search.ResultActivity
import uni.UNIDF2211E.ui.book.search.SearchAdapter
import uni.UNIDF2211E.ui.book.search.SearchViewModel
import java.time.Duration

/** Search, book info, shelf, change source, caching and listening to an audio book against the stand-in book site. */
@RunWith(RobolectricTestRunner::class)
class BookJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startSite() {
            // Only the access matters; it happens once for the class, before any test reaches the
            // site.
            StandInBookSite.url
        }
    }

    /**
     * Read on each use, since Robolectric gives each test a new Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var sources: List<BookSource>

    @Before
    fun sources() {
        sources = JSON.parseArray(app.assets.open("bookSources.json").bufferedReader().readText(), BookSource::class.java)
        // Cleared before inserting, because appDb outlives the test's Application and rows from an
        // earlier test or class would otherwise remain.
        io {
            appDb.clearAllTables()
            appDb.bookSourceDao.insert(*sources.toTypedArray())
        }
    }

    /** The database outlives the test: leave it empty for the next. */
    @After
    fun clear() = io { appDb.clearAllTables() }

    /** Runs the main looper until [done] holds (or 20 s pass). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock forward, running tasks posted with
            // delays such as throttled list updates; the sleep gives real threads time to finish
            // their part.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        // Fails the test if the condition still does not hold once 20 seconds have passed.
        assertTrue(done())
    }


    /**
     * The predicate form of first waits for a hit with exactly that name, and throws
     * NoSuchElementException if the flow ends without one.
     */
    private fun found(name: String): SearchBook = runBlocking { WebBook.searchBook(sources[0], name).first { it.name == name } }

    @Test
    fun resultsComeFromTheSiteWithoutHiddenBooks() {
        // Hidden by name: 山城雨夜 also matches the key 林晚, so its absence from the list shows the
        // filter at work.
        io { appDb.bookHiddenDao.insert(BookHidden(name = "山城雨夜")) }
        val activity = Robolectric.buildActivity(ResultActivity::class.java, Intent().putExtra("key", "林晚")).setup().get()
        val adapter = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(com.words.scanner.R.id.recycler_view).adapter as SearchAdapter
        // The list follows the results at most once a second; the last one shows once the search ended.
        waitFor { !activity.viewModel.isLoading && adapter.getItems().map { it.name } == listOf("剑出青山") }
    }

    @Test
    fun historyKeepsKeywordsByLastUse() = runBlocking {
        val viewModel = SearchViewModel(app)
        // join waits for each save. The short sleep gives the second 星河 a later timestamp than 林晚,
        // so ordering by time is determined.
        listOf("星河", "林晚", "星河").forEach { viewModel.saveSearchKey(it).join(); Thread.sleep(5) }
        val history = io { appDb.searchKeywordDao.flowByTime().first() }
        // The repeated 星河 updates its existing row instead of adding a duplicate: usage rises to 2
        // and it moves to the front.
        assertEquals(listOf("星河" to 2, "林晚" to 1), history.map { it.word to it.usage })
    }

    /** The info page of 剑出青山 from the first source, once its three chapters are listed. */
    private fun openBookInfo(): BookInfoActivity {
        // The intent carries only name and author, so the search hit is stored first for the
        // screen to find.
        io { appDb.searchBookDao.insert(found("剑出青山")) }
        val intent = Intent().putExtra("name", "剑出青山").putExtra("author", "林晚")
        val activity = Robolectric.buildActivity(BookInfoActivity::class.java, intent).setup().get()
        // Three is the number of chapters this book has on the site, so reaching it means the
        // contents finished loading.
        waitFor { activity.viewModel.chapterList.value?.size == 3 }
        return activity
    }

    @Test
    fun bookInfoLoadsThenShelfAddAndRemoveTakesItsBookmarks() {
        val activity = openBookInfo()
        assertEquals("武侠", activity.viewModel.book.value!!.kind)
        val shelf = activity.findViewById<android.view.View>(com.words.scanner.R.id.tv_shelf)
        // The same tv_shelf view toggles: the first tap adds the book to the shelf, the second
        // removes it.
        shelf.performClick()
        waitFor { io { appDb.bookDao.getBook("剑出青山", "林晚") } != null }
        // Inserted after the add, so the removal must delete this bookmark along with the book and
        // its chapter rows.
        io { appDb.bookmarkDao.insert(Bookmark(bookName = "剑出青山", bookAuthor = "林晚")) }
        shelf.performClick()
        waitFor { io { appDb.bookDao.getBook("剑出青山", "林晚") } == null }
        waitFor { io { appDb.bookmarkDao.flowByBook("剑出青山", "林晚").first().isEmpty() } }
        assertTrue(io { appDb.bookChapterDao.getChapterList(activity.viewModel.book.value!!.bookUrl) }.isEmpty())
    }

    @Test
    fun sharingTheAppSendsItsPackageAsAContentUriTheReceiverMayRead() {
        val activity = openBookInfo()
        activity.findViewById<View>(com.words.scanner.R.id.iv_share).performClick()
        // Sharing starts a chooser, and the actual send intent sits inside it under EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val apk = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", apk.scheme)
        // The read grant lets the receiving app open the content URI without a permission of its
        // own.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The file named by the URI's last path segment must exist in the cache dir and not be
        // empty.
        assertTrue(java.io.File(app.cacheDir, apk.lastPathSegment!!).length() > 0)
    }

    @Test
    fun aBookmarkMadeAfterTheBookCameBackToTheShelfIsKept() {
        val activity = openBookInfo()
        val shelf = activity.findViewById<View>(com.words.scanner.R.id.tv_shelf)
        // The main looper runs on for a second after each step, as it would between a user's taps.
        fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        // Add, remove, add again. Each step waits for the view model's shelf flag, then settle
        // lets delayed work from that step run.
        listOf(true, false, true).forEach { inShelf ->
            shelf.performClick()
            waitFor { activity.viewModel.isInBookshelf == inShelf }
            settle()
        }
        io { appDb.bookmarkDao.insert(Bookmark(bookName = "剑出青山", bookAuthor = "林晚")) }
        settle()
        // Exactly one: the removal two steps earlier must not delete this later bookmark, and it
        // must not be stored twice.
        assertEquals(1, io { appDb.bookmarkDao.flowByBook("剑出青山", "林晚").first() }.size)
    }

    @Test
    fun audioBookListenedFromItsPageGoesOnToTheNextChapter() {
        StartApp.playWavAddresses()
        // single fails unless exactly one bundled source is of audio type.
        val audio = sources.single { it.bookSourceType == Book.AUDIO_TYPE }
        io { appDb.searchBookDao.insert(runBlocking { WebBook.searchBook(audio, "山间钟声").single() }) }
        val intent = Intent().putExtra("name", "山间钟声").putExtra("author", "苏遥")
        val info = Robolectric.buildActivity(BookInfoActivity::class.java, intent).setup().get()
        waitFor { info.viewModel.chapterList.value?.size == 3 }
        val listen = info.findViewById<View>(com.words.scanner.R.id.ll_audio)
        // The listen control must be visible before it is tapped.
        assertEquals(View.VISIBLE, listen.visibility)
        listen.performClick()
        waitFor { shadowOf(info).peekNextStartedActivity() != null }
        // Robolectric only records the intent the info screen started, so AudioPlayActivity is
        // built from it by hand.
        val screen = Robolectric.buildActivity(AudioPlayActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        val bookUrl = info.viewModel.book.value!!.bookUrl
        // playing(n) holds when the player has started, its data source is chapter n's wav under
        // the site URL, and the stored book's durChapterIndex is n − 1. For n = 2 that is
        // …/c/book/01/2.wav with index 1.
        fun playing(chapter: Int) = shadowOf(screen.player).state == ShadowMediaPlayer.State.STARTED &&
            shadowOf(screen.player).dataSource == DataSource.toDataSource("${StandInBookSite.url}/c/book/01/$chapter.wav") &&
            io { appDb.bookDao.getBook(bookUrl) }!!.durChapterIndex == chapter - 1
        waitFor { playing(1) }
        screen.findViewById<View>(com.words.scanner.R.id.iv_skip_next).performClick()
        waitFor { playing(2) }
        // At the chapter's end (3 s) the next one plays.
        waitFor { playing(3) }
    }

    @Test
    fun changeSourceSwitchesOriginAndKeepsTheChapter() {
        // The view model is driven without a screen; initFromIntent receives the same extras the
        // activity gets.
        val viewModel = BookInfoViewModel(app)
        io { appDb.searchBookDao.insert(found("剑出青山")) }
        viewModel.initFromIntent(Intent().putExtra("name", "剑出青山").putExtra("author", "林晚"))
        waitFor { viewModel.chapterList.value?.size == 3 }
        var added = false
        viewModel.addToShelf { added = true }
        waitFor { added }
        // Sets the reading position on the held book; the change of source must carry index 2
        // over.
        val old = viewModel.book.value!!.apply { durChapterIndex = 2 }
        val other = runBlocking { WebBook.searchBook(sources[1], "剑出青山").single() }
        viewModel.changeSource(sources[1], other.toBook())
        waitFor { viewModel.book.value!!.origin == sources[1].bookSourceUrl }
        assertEquals(2, viewModel.book.value!!.durChapterIndex)
        assertEquals(other.bookUrl, io { appDb.bookDao.getBook("剑出青山", "林晚") }!!.bookUrl)
        // No row remains under the old URL, so the change replaced the shelf entry instead of
        // adding a second one.
        assertNull(io { appDb.bookDao.getBook(old.bookUrl) })
        assertTrue(viewModel.isChanged)
    }

    @Test
    fun cachingARangeStoresExactlyThoseChapters() {
        val book = found("剑出青山").toBook()
        io { appDb.bookDao.insert(book) }
        val statuses = mutableListOf<Int>()
        LiveEventBus.get("cache_status", DownloadEvent::class.java).observeForever { statuses += it.status }
        // Asks for chapters 1 through 2 of three (indices 0 to 2), so index 0 must stay uncached.
        CacheBookManager.downloadChapters(app, book, 1, 2)
        // Taken right after starting, while the manager still holds the task; its counts can still
        // be read after the manager drops it.
        val task = CacheBookManager.getTask(book.bookUrl)!!
        waitFor { statuses.lastOrNull() == 3 }
        assertEquals(listOf(2, 0, 0), listOf(task.finishedCount(), task.failedCount(), task.waitingCount()))
        assertNull(CacheBookManager.getTask(book.bookUrl))
        // Index 0 has no file while 1 and 2 do, matching the requested range.
        assertEquals(listOf(false, true, true), (0..2).map { CurrentBookHolder.chapterFile(book, it).exists() })
        assertTrue(CurrentBookHolder.chapterFile(book, 1).readText().startsWith("山下的茶馆里"))
    }
}
