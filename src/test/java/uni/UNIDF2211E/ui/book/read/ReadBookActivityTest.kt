/*
 * Opens ReadBookActivity on books stored in appDb, either fetched from the book site behind
 * StandInBookSite or imported from a txt file written to the files dir, and checks what the reader
 * shows and saves. Tests read state through CurrentBookHolder and take the page text from the read
 * view's current page. They cover replace rules, changing source, reading aloud through
 * BaseReadAloudService with Robolectric's TextToSpeech shadow, page turns by tap, key and menu,
 * saved progress and bookmarks. After each test a running read-aloud service is destroyed and the
 * database is cleared.
 */
package uni.UNIDF2211E.ui.book.read

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import api.StandInBookSite
import com.alibaba.fastjson.JSON
import config.RuleCache
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.CurrentBookHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.io
import uni.UNIDF2211E.waitFor
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.model.localBook.TxtBook
import uni.UNIDF2211E.databinding.DialogReadAloudBinding
import uni.UNIDF2211E.model.webBook.WebBook
import uni.UNIDF2211E.service.BaseReadAloudService
import uni.UNIDF2211E.ui.book.changesource.ChangeSourceActivity
import uni.UNIDF2211E.ui.book.toc.TocActivity
import java.io.File

/** The reader opens books from the shelf (on the stand-in book site, or a local txt) and moves through them. */
@RunWith(RobolectricTestRunner::class)
class ReadBookActivityTest {

    init {
        StandInBookSite.url
    }

    /**
     * Set by readAloud so that clearDatabase can destroy a service a test left running.
     */
    private var aloud: ServiceController<BaseReadAloudService>? = null

    /** The database and a read-aloud service outlive the test: leave the one empty and end the other. */
    @After
    fun clearDatabase() {
        // Destroyed only while running, so a test that already stopped and destroyed the service
        // does not have it destroyed twice.
        if (BaseReadAloudService.isRunning()) aloud?.destroy()
        io { appDb.clearAllTables() }
    }

    private fun open(book: Book, extras: Intent.() -> Unit = {}): ReadBookActivity {
        // inBookshelf marks the book as a stored one; extras lets a test add more, as the bookmark
        // test does.
        val intent = Intent().putExtra("bookUrl", book.bookUrl).putExtra("inBookshelf", true).apply(extras)
        // Returns only once the current page has text, so callers can assert on it straight away.
        return Robolectric.buildActivity(ReadBookActivity::class.java, intent).setup().get().also { activity ->
            waitFor("the chapter's text") { shown(activity).isNotEmpty() }
        }
    }

    /**
     * Empty while the current page has no text page.
     */
    private fun shown(activity: ReadBookActivity) = activity.binding.readView.getCurPage().textPage?.text ?: ""

    private fun tap(view: View, x: Float, y: Float) {
        // Down and up at one point 10 ms apart make a tap rather than a long press or a drag; idle
        // then runs whatever the tap posted.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The bundled sources (书站甲, 书站乙), stored; 剑出青山 from 书站甲 on the shelf at its second chapter. */
    private fun shelfBook(): Pair<List<BookSource>, Book> {
        val sources = JSON.parseArray(
            RuntimeEnvironment.getApplication().assets.open("bookSources.json").bufferedReader().readText(),
            BookSource::class.java
        )
        io { appDb.bookSourceDao.insert(*sources.toTypedArray()) }
        val found = runBlocking { WebBook.searchBook(sources[0], "剑出青山").single() }
        // durChapterIndex 1 places the book at its second chapter.
        val book = Book(found.bookUrl, origin = sources[0].bookSourceUrl, name = found.name, author = found.author, durChapterIndex = 1)
        io { appDb.bookDao.insert(book) }
        return sources to book
    }

    @Test
    fun shelfBookOpensAtItsSavedChapterWithTheEnabledRulesApplied() {
        val book = shelfBook().second
        // Enabled, disabled and forbidden rules, as the rule screens save them and then refresh the cache.
        io { appDb.openHelper.writableDatabase.execSQL(
            """INSERT INTO replace_rules (name, pattern, replacement, isEnabled, isRegex, isReplace, `order`)
            VALUES ('', '茶馆', '酒楼', 1, 0, 1, 0), ('', '江湖', '天下', 0, 0, 1, 1), ('', '沈小七', '', 1, 0, 0, 2)"""
        ) }
        RuleCache.refresh()
        val activity = open(book)
        assertEquals("第二章 茶馆", CurrentBookHolder.curTextChapter!!.title)
        // The full-width spaces of paragraph indents are stripped before comparing, and the title
        // leads the page text.
        assertEquals("第二章 茶馆山下的酒楼里，有人在说江湖上最近出了一位无名剑客。***低头喝茶，听得很认真。",
            shown(activity).replace("　", ""))
    }

    @Test
    fun changeSourceGoesOnReadingTheChapterFromTheSourcePicked() {
        val (sources, book) = shelfBook()
        val activity = open(book)
        activity.binding.readMenu.binding.llSwitchSource.performClick()
        // The reader asks for a source through a started activity; that request is replayed into
        // ChangeSourceActivity by hand.
        val request = shadowOf(activity).nextStartedActivity
        val change = Robolectric.buildActivity(ChangeSourceActivity::class.java, request).setup().get()
        val list = change.binding.recyclerView
        // The holder at position 1 must exist as well, since both rows are told apart through
        // their views.
        waitFor("both sources' copies") { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        val other = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(com.words.scanner.R.id.tv_origin).text == "书站乙" }
        other.findViewById<View>(com.words.scanner.R.id.item_container).performClick()
        // Hands the change screen's result back to the reader as if that screen had returned.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(change).resultIntent)
        waitFor("the chapter from 书站乙") { CurrentBookHolder.curTextChapter?.chapter?.url?.contains("/b/") == true }
        val row = io { appDb.bookDao.getBook(book.name, book.author)!! }
        // The origin becomes the second source while chapter index 1 is kept.
        assertEquals(sources[1].bookSourceUrl to 1, row.origin to row.durChapterIndex)
        assertEquals(CurrentBookHolder.book!!.bookUrl, row.bookUrl)
        assertTrue(row.bookUrl != book.bookUrl)
        // The chapter from the new source is stored as a file under the new row.
        assertTrue(CurrentBookHolder.chapterFile(row, 1).readText().startsWith("山下的茶馆里"))
        waitFor("the page from 书站乙") { shown(activity).startsWith("第二章 茶馆") }
    }

    /** 剑出青山 open at its second chapter (one page), the third laid out too, read aloud from the menu's 朗读. */
    private fun readAloud(): Triple<ReadBookActivity, ServiceController<BaseReadAloudService>, ShadowTextToSpeech> {
        val activity = open(shelfBook().second)
        waitFor("the next chapter") { CurrentBookHolder.nextTextChapter != null }
        // Tapping 朗读 starts the service by intent; Robolectric only records it, so the service is
        // built from that intent and created here.
        activity.binding.readMenu.binding.llAudio.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(BaseReadAloudService::class.java, shadowOf(app).nextStartedService).create()
        aloud = service
        // The service's TextToSpeech is the last one created; reporting a successful init lets it
        // begin speaking.
        val tts = Shadow.extract<ShadowTextToSpeech>(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return Triple(activity, service, tts)
    }

    /**
     * Title first, then each non-blank line: the form in which the spoken list is expected to hold
     * a chapter.
     */
    private fun chapterText() = CurrentBookHolder.curTextChapter!!.run { listOf(title) + text.lines().filter { it.isNotBlank() } }

    @Test
    fun readAloudSpeaksTheChapterThenTheNextAndStops() {
        val (activity, service, tts) = readAloud()
        val app = RuntimeEnvironment.getApplication()
        val first = chapterText()
        assertEquals(first, tts.spokenTextList)
        // The service runs in the foreground with its notification on channel_read_aloud.
        assertEquals("channel_read_aloud", shadowOf(service.get()).lastForegroundNotification.channelId)
        // The read-aloud panel is the fragment tagged ReadAloudDialog; its views are reached by
        // binding its root view.
        val panel = DialogReadAloudBinding.bind(activity.supportFragmentManager.findFragmentByTag("ReadAloudDialog")!!.requireView())
        panel.tvNext.performClick()
        // Index 2 is the third chapter, and speech must have grown past the first chapter's lines.
        waitFor("the next chapter spoken") { CurrentBookHolder.durChapterIndex == 2 && tts.spokenTextList.size > first.size }
        // The new chapter's lines are appended once, without the first chapter being repeated.
        assertEquals(first + chapterText(), tts.spokenTextList)
        panel.llStop.performClick()
        // llStop asks to stop the service; the test then destroys it as the system would, after
        // which the TTS must be shut down.
        assertEquals(BaseReadAloudService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        assertTrue(tts.isShutdown && !BaseReadAloudService.isRunning())
    }

    @Test
    fun aPageTurnIntoTheNextChapterWhileReadingAloudHasItSpokenOnce() {
        val (activity, _, tts) = readAloud()
        val first = chapterText()
        val readView = activity.binding.readView
        // A tap at 90% of the width turns forward; the chapter is a single page, so this moves
        // into the next chapter.
        tap(readView, readView.width * 0.9f, readView.height * 0.5f)
        assertEquals(2, CurrentBookHolder.durChapterIndex)
        assertEquals(first + chapterText(), tts.spokenTextList)
    }

    /** A txt of a preface and three chapters, the first long enough for several pages. */
    private fun localBook(): Book {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "山居.txt")
        // 120 repeated lines make 第一章 span several pages; the text before the first heading
        // becomes a chapter titled 前言.
        file.writeText("前言一句。\n第一章 上山\n" + "山路很长，走了很久很久。\n".repeat(120) + "第二章 山中\n山中无事。\n第三章 下山\n下山了。\n")
        return io { TxtBook.importBook(Uri.fromFile(file)) }
    }

    @Test
    fun localTxtReadsAsChaptersAndPagesTurnByTapKeyAndMenuSavingProgress() {
        val book = localBook()
        assertEquals(listOf("前言", "第一章 上山", "第二章 山中", "第三章 下山"), io { TxtBook.getChapterList(book) }.map { it.title })
        book.durChapterIndex = 1
        io { appDb.bookDao.update(book) }
        var activity = open(book)
        val readView = activity.binding.readView
        val pages = CurrentBookHolder.curTextChapter!!.pageSize()
        assertTrue(pages > 2)
        // Starting from page 0: volume down turns to page 1, the tap at 90% width to page 2, and
        // the tap at 10% back to page 1.
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        tap(readView, readView.width * 0.9f, readView.height * 0.5f)
        assertEquals(2, CurrentBookHolder.currentPageIndex())
        tap(readView, readView.width * 0.1f, readView.height * 0.5f)
        assertEquals(1, CurrentBookHolder.currentPageIndex())
        val pos = CurrentBookHolder.durChapterPos
        // Page 1 begins past the chapter start, so its position is above zero.
        assertTrue(pos > 0)
        waitFor("the progress saved") { io { appDb.bookDao.getBook(book.bookUrl)!! }.durChapterPos == pos }
        // A tap in the middle opens the menu instead of turning a page.
        tap(readView, readView.width * 0.5f, readView.height * 0.5f)
        assertTrue(activity.binding.readMenu.isShown)
        activity.binding.readMenu.binding.llToc.performClick()
        assertEquals(TocActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.readMenu.binding.tvNext.performClick()
        waitFor("the next chapter") { shown(activity).startsWith("第二章 山中") }
        // The menu is hidden again so turnPage(false) acts on the pages: going back from 第二章's
        // first page lands on 第一章's last page, index pages − 1.
        activity.binding.readMenu.runMenuOut()
        readView.turnPage(false)
        assertEquals(pages - 1, CurrentBookHolder.currentPageIndex())
        // Stepping back into 第一章 must be saved as chapter index 1 again.
        waitFor("the chapter saved") { io { appDb.bookDao.getBook(book.bookUrl)!! }.durChapterIndex == 1 }
        activity.finish()
        // Reopened, it shows the page where reading stopped.
        val last = CurrentBookHolder.durChapterPos
        CurrentBookHolder.book = null
        activity = open(io { appDb.bookDao.getBook(book.bookUrl)!! })
        assertEquals(1 to pages - 1, CurrentBookHolder.durChapterIndex to CurrentBookHolder.currentPageIndex())
        assertEquals(last, CurrentBookHolder.durChapterPos)
    }

    @Test
    fun linesOfIndentedParagraphsStartWhereTheirTextDoes() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "山行.txt")
        // Each line starts with two full-width spaces, and 60 lines fill more than one page.
        file.writeText("第一章 上山\n" + "　　山路很长，走了很久很久，一直走到了天黑。\n".repeat(60))
        open(io { TxtBook.importBook(Uri.fromFile(file)) })
        val chapter = CurrentBookHolder.curTextChapter!!
        assertTrue(chapter.pageSize() > 1)
        chapter.getPages().flatMap { it.lines }.filterNot { it.isTitle }.forEach {
            // Each body line's text must appear at its start offset in the chapter text, so the
            // indent is counted into start instead of shifting the offsets.
            assertEquals(it.text, chapter.text.substring(it.start, it.start + it.text.length))
        }
    }

    @Test
    fun aBookmarkAddedOpensBackAtItsPlace() {
        val book = localBook().apply { durChapterIndex = 1 }
        io { appDb.bookDao.update(book) }
        var activity = open(book)
        // Turns one page forward so the bookmark's position is not the chapter start.
        activity.binding.readView.turnPage(true)
        val page = shown(activity)
        activity.onClickMore()
        shadowOf(Looper.getMainLooper()).idle()
        // The more action shows a dialog tagged bookmark, whose tv_save stores the bookmark.
        val dialog = activity.supportFragmentManager.findFragmentByTag("bookmark")!!
        dialog.requireView().findViewById<View>(com.words.scanner.R.id.tv_save)!!.performClick()
        val bookmarks = { runBlocking { appDb.bookmarkDao.flowByBook(book.name, book.author).first() } }
        waitFor("the bookmark") { bookmarks().size == 1 }
        val bookmark = bookmarks()[0]
        assertEquals(1 to CurrentBookHolder.durChapterPos, bookmark.chapterIndex to bookmark.chapterPos)
        // Moves to another chapter, so reopening must jump back to the bookmark instead of staying
        // where reading went.
        activity.binding.readMenu.binding.tvNext.performClick()
        // openChapter, index and chapterPos ask the reader to open at the bookmark's place rather
        // than where the book was left.
        activity = open(book) {
            putExtra("openChapter", true).putExtra("index", bookmark.chapterIndex).putExtra("chapterPos", bookmark.chapterPos)
        }
        waitFor("the bookmarked page") { shown(activity) == page }
    }
}
