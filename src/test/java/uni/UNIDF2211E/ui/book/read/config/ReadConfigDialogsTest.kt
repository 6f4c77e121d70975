/*
 * Drives ReadBookActivity under Robolectric and checks that the reader's dialogs either change how
 * the book is laid out or change what is stored. Every test starts with openReader, which writes
 * the book file, inserts its Book row and blocks until the first chapter is split into pages. Only
 * after that are menu buttons clicked and dialogs found by their fragment tag. Results are read
 * from the shared CurrentBookHolder state or from the views. waitFor drains the main looper
 * between polls, so work posted by background loading gets a chance to run.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.DialogFragment
import app.files.putPrefInt
import app.files.putPrefString
import model.CurrentBookHolder
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.io
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.DialogClickActionConfigBinding
import uni.UNIDF2211E.databinding.DialogFontSelectBinding
import uni.UNIDF2211E.databinding.DialogReadBookStyleBinding
import uni.UNIDF2211E.databinding.DialogReadLightBinding
import uni.UNIDF2211E.databinding.DialogReadProgressBinding
import uni.UNIDF2211E.databinding.DialogReadSettingBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.font.FontSelectDialog
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

/** The reader's settings dialogs, opened from its menu on a three-chapter local book. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadConfigDialogsTest {

    /**
     * The application context serves the book file, the preferences the tests write and the
     * intents they build.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * All tests use this one path, so each openReader call overwrites the book text left by an
     * earlier call.
     */
    private val bookFile = File(app.filesDir, "book.txt")

    /** The database outlives the test: leave it empty for the next. */
    @After
    fun clear() = io { appDb.clearAllTables() }

    /**
     * Tries check up to 300 times: it drains the main looper before each try and sleeps 10 ms
     * after each miss, which adds up to about three seconds of sleeping before it gives up.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(10)
        }
        // The failure message prints the holder's message, chapter count, current page count and
        // page view size, so a timeout shows how far loading got.
        throw AssertionError("timed out: ${CurrentBookHolder.msg} ${CurrentBookHolder.chapters.size} ${CurrentBookHolder.curTextChapter?.pageSize()} ${uni.UNIDF2211E.ui.book.read.page.ChapterProvider.viewWidth}x${uni.UNIDF2211E.ui.book.read.page.ChapterProvider.viewHeight}")
    }

    private fun openReader(): ActivityController<ReadBookActivity> {
        // Three chapters, each a heading line such as 第1章 标题1 followed by 30 long paragraphs, so
        // that every chapter needs several pages.
        bookFile.writeText((1..3).joinToString("\n") { c ->
            "第${c}章 标题$c\n" + (1..30).joinToString("\n") { "这是第${c}章第${it}段，这一段写得长一些，好让它在页上占满两三行字。" }
        })
        // The insert runs on its own thread and is joined, which keeps the database call off the
        // main thread and still finishes it before the activity starts.
        thread { appDb.bookDao.insert(Book(bookUrl = bookFile.path, origin = Book.LOCAL_ORIGIN, name = "书", author = "")) }.join()
        val intent = Intent(app, ReadBookActivity::class.java).putExtra("bookUrl", bookFile.path)
        // setup takes the activity from creation through resume and attaches its window, which
        // gives the read view a size to lay pages out in.
        val controller = Robolectric.buildActivity(ReadBookActivity::class.java, intent).setup().visible()
        // More than one page shows the chapter was both loaded and paginated, and the page-count
        // and page-turn tests rely on that.
        waitFor { (CurrentBookHolder.curTextChapter?.pageSize() ?: 0) > 1 }
        return controller
    }

    private fun ReadBookActivity.dialog(name: String): DialogFragment {
        // Draining the looper commits the fragment transaction the click started; without it
        // findFragmentByTag returns null and the cast fails.
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentByTag(name) as DialogFragment
    }

    @Test
    fun fontSizeUpLaysTheChapterIntoMorePages() {
        val activity = openReader().get()
        // The page count at the starting font size, used as the baseline for the larger font.
        val pages = CurrentBookHolder.curTextChapter!!.pageSize()
        activity.binding.readMenu.binding.llSetting.performClick()
        val style = DialogReadBookStyleBinding.bind(activity.dialog("ReadStyleDialog").requireView())
        // After six steps up, the shown size must read 26 and the chapter must need more pages
        // than the baseline.
        repeat(6) { style.fontSizeUp.performClick() }
        waitFor { CurrentBookHolder.curTextChapter!!.pageSize() > pages }
        assertEquals(style.tvTextSize.text, "26")
    }

    @Test
    fun progressSliderAndNextButtonMoveBetweenChapters() {
        val activity = openReader().get()
        activity.binding.readMenu.binding.llProgress.performClick()
        val progress = DialogReadProgressBinding.bind(activity.dialog("ReadProgressDialog").requireView())
        // The slider counts chapter indexes, so three chapters give a maximum of 2.
        assertEquals(2f, progress.readPageSeekBar.max)
        // Position 2 is index 2, the third chapter, titled 第3章 标题3. The jump happens only when
        // tracking stops, so onStopTrackingTouch is called directly with no bar.
        progress.readPageSeekBar.setProgress(2f)
        progress.readPageSeekBar.onStopTrackingTouch(null)
        waitFor { CurrentBookHolder.curTextChapter?.title == "第3章 标题3" }
        assertEquals(2, CurrentBookHolder.durChapterIndex)
        // Previous goes from index 2 back to 1, and the slider must follow to 1.
        progress.previousButton.performClick()
        waitFor { CurrentBookHolder.curTextChapter?.title == "第2章 标题2" }
        assertEquals(1, progress.readPageSeekBar.progress)
    }

    @Test
    fun aClickZoneSetToPreviousTurnsBack() {
        val activity = openReader().get()
        val readView = activity.binding.readView
        // Sends a down and then an up five pixels inside the top-right corner, each with a fresh
        // uptime, and the read view takes the pair as one tap.
        fun tapTopRight() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            val time = SystemClock.uptimeMillis()
            readView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, readView.width - 5f, 5f, 0))
        }
        tapTopRight()
        // With the default zones, a top-right tap turns forward from page 0 to page 1.
        assertEquals(1, CurrentBookHolder.currentPageIndex())
        activity.showClickActionConfig()
        // Clicking the top-right entry in the zone dialog changes what that zone does, so the same
        // tap afterwards must take page 1 back to page 0.
        DialogClickActionConfigBinding.bind(activity.dialog("ClickActionConfigDialog").requireView())
            .tvTopRight.performClick()
        // Past the double-tap timeout, so the second tap is a tap of its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tapTopRight()
        assertEquals(0, CurrentBookHolder.currentPageIndex())
    }

    @Test
    fun theSettingSheetShowsTheLeftHandOnlyWhileTheBottomLeftZoneIsLeftHandedToo() {
        // Top-left, middle-left and top-center get action 1, while bottom-left gets 2. Because
        // bottom-left differs from the other three, the sheet must show the right-handed default
        // label.
        listOf("TopLeft", "MiddleLeft", "TopCenter").forEach { app.putPrefInt("clickAction$it", 1) }
        app.putPrefInt("clickActionBottomLeft", 2)
        val activity = openReader().get()
        activity.binding.readMenu.binding.ivDetail.performClick()
        // The detail button opens a popup menu, and its first item is run directly to open the
        // setting sheet.
        ShadowPopupMenu.getLatestPopupMenu().menu.run { performIdentifierAction(getItem(0).itemId, 0) }
        val setting = DialogReadSettingBinding.bind(activity.dialog("ReadSettingDialog").requireView())
        assertEquals("右手(默认)", setting.tvLeft.text.toString())
    }

    @Test
    fun brightnessIsKeptWhenTheReaderOpensAgain() {
        val first = openReader()
        first.get().binding.readMenu.binding.llLight.performClick()
        val light = DialogReadLightBinding.bind(first.get().dialog("ReadLightDialog").requireView())
        // A bar value of 51 must come back after a restart both as a window brightness of 0.2 and
        // as the bar's own position.
        light.brightnessSeekBar.setProgress(51f)
        light.brightnessSeekBar.onStopTrackingTouch(null)
        // The first reader is destroyed before the second opens, so the value has to come from
        // storage rather than from a live activity.
        first.pause().stop().destroy()
        val again = openReader().get()
        assertEquals(0.2f, again.window.attributes.screenBrightness, 0.001f)
        again.binding.readMenu.binding.llLight.performClick()
        val reopened = DialogReadLightBinding.bind(again.dialog("ReadLightDialog").requireView())
        assertEquals(51, reopened.brightnessSeekBar.progress)
        // The reopened bar must also be enabled, not just set to 51.
        assertTrue(reopened.brightnessSeekBar.isEnabled)
    }

    @Test
    fun aFontFromThePickedFolderBecomesTheReadersFont() {
        val dir = File(app.filesDir, "fonts").apply { mkdirs() }
        // Copies a serif font from the host's font folder, so the machine running the test must
        // have that file.
        File("/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf").copyTo(File(dir, "Serif.ttf"))
        // Stores the folder under FONT_FOLDER so the font picker reads its files from there.
        app.putPrefString(FontSelectDialog.FONT_FOLDER, dir.path)
        val activity = openReader().get()
        activity.binding.readMenu.binding.llSetting.performClick()
        val style = activity.dialog("ReadStyleDialog")
        DialogReadBookStyleBinding.bind(style.requireView()).fontSelect.performClick()
        // The font picker is added as a child fragment of the style dialog, and this idle commits
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val fonts = style.childFragmentManager.fragments.filterIsInstance<FontSelectDialog>().single()
        // The manual layout gives the list a size so it creates view holders; without it
        // findViewHolderForAdapterPosition returns null.
        val list = DialogFontSelectBinding.bind(fonts.requireView()).recyclerView.apply { layout(0, 0, 500, 1000) }
        // The folder holds one font file, yet the list shows two rows, and the file's row is at
        // position 1.
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(File(dir, "Serif.ttf").path, ReadBookConfig.textFont)
    }
}
