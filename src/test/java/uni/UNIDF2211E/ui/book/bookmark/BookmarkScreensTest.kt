package uni.UNIDF2211E.ui.book.bookmark

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.words.scanner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.Bookmark

@RunWith(RobolectricTestRunner::class)
class BookmarkScreensTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(done())
    }

    /** The note row [pos] shows. */
    private fun RecyclerView.note(pos: Int): String {
        val holder = adapter!!.createViewHolder(this, 0)
        adapter!!.bindViewHolder(holder, pos)
        return holder.itemView.findViewById<TextView>(R.id.tv_content).text.toString()
    }

    @Test
    fun editedBookmarkShowsChangedInTheListAndADeletedOneIsGone() {
        runBlocking(Dispatchers.IO) {
            appDb.bookDao.insert(Book("b-url", name = "Book", author = "Au"))
            appDb.bookmarkDao.insert(Bookmark(1, "Book", "Au", 0, 5, "Ch 1", "first", "old note"))
            appDb.bookmarkDao.insert(Bookmark(2, "Book", "Au", 3, 9, "Ch 4", "second", "keep"))
        }
        val list = Robolectric.buildActivity(AllBookmarkActivity::class.java).setup().get()
        val recycler = list.binding.recyclerView
        waitFor { recycler.adapter!!.itemCount == 2 }

        // A tap on a row opens its detail; the note is edited there and saved.
        val row = recycler.adapter!!.createViewHolder(recycler, 0).also { recycler.adapter!!.bindViewHolder(it, 0) }
        row.itemView.performClick()
        val edit = Robolectric.buildActivity(BookmarkDetailActivity::class.java, shadowOf(list).nextStartedActivity)
            .setup().get()
        // "Go read" opens the reader on the bookmark's book and place.
        edit.binding.goRead.performClick()
        waitFor { shadowOf(edit).peekNextStartedActivity() != null }
        shadowOf(edit).nextStartedActivity.run {
            assertEquals("b-url", getStringExtra("bookUrl"))
            assertEquals(5, getIntExtra("chapterPos", -1))
        }
        edit.binding.editContent.setText("new note")
        edit.binding.ivSave.performClick()
        waitFor { edit.isFinishing }
        assertEquals("new note", recycler.note(0))

        // The second one is deleted from its detail screen.
        val intent = android.content.Intent(list, BookmarkDetailActivity::class.java)
            .putExtra("key", runBlocking(Dispatchers.IO) { appDb.bookmarkDao.flowAll().first()[1] })
            .putExtra("editPos", 1)
        val del = Robolectric.buildActivity(BookmarkDetailActivity::class.java, intent).setup().get()
        del.binding.ivDelete.performClick()
        waitFor { del.isFinishing && recycler.adapter!!.itemCount == 1 }
        assertEquals("new note", recycler.note(0))
        assertEquals(listOf("new note"), runBlocking(Dispatchers.IO) { appDb.bookmarkDao.flowAll().first().map { it.content } })
    }
}
