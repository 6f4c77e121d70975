/*
 * Sends a Bookmark and a SearchBook through a full Intent write-and-read cycle. The test checks
 * that every listed field comes back unchanged, including a null and the origins set.
 */
package uni.UNIDF2211E.data

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.data.entities.SearchBook

/** Bookmarks and search results reach their screens through Intent extras. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EntityParcelTest {

    private fun <T : android.os.Parcelable> T.throughIntent(): T {
        val parcel = android.os.Parcel.obtain()
        Intent().putExtra("key", this).writeToParcel(parcel, 0)
        // Rewinds so that createFromParcel reads from the start of what was just written.
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }.getParcelableExtra<T>("key")!!
    }

    @Test
    fun entitiesKeepTheirFieldsThroughAnIntent() {
        // The 7 comes back as 7L because time is a Long, and the list compares typed values.
        val mark = Bookmark(7, "Name", "Author", 3, 120, "Ch 4", "text", "note").throughIntent()
        assertEquals(listOf<Any>(7L, "Name", "Author", 3, 120, "Ch 4", "text", "note"),
            with(mark) { listOf(time, bookName, bookAuthor, chapterIndex, chapterPos, chapterName, bookText, content) })

        // The origin added after construction checks that origins is written too, not only the
        // constructor fields.
        val found = SearchBook("u", "N", "A", null, "c", "i", "s", "last", "src", 9).apply { origins += "o1" }.throughIntent()
        assertEquals(listOf("u", "N", "A", null, "c", "i", "s", "last", "src", 9L, setOf("o1")),
            with(found) { listOf(bookUrl, name, author, kind, coverUrl, intro, status, latestChapterTitle, originName, time, origins) })
    }
}
