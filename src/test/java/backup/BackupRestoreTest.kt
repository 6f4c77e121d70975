/*
 * Round-trip test of Backup and Restore. It seeds four tables and two AppSettings values and backs
 * up into a temporary folder. It then wipes the database and the preferences, restores, and reads
 * the rows back with raw SQL. The main looper is idled after the preferences are cleared and after
 * restore, before AppSettings is read.
 */
package backup

import android.os.Looper
import app.files.ExpressAdLoader
import app.settings.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.After
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.io
import uni.UNIDF2211E.data.putRows
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.data.entities.ReplaceRule

@RunWith(RobolectricTestRunner::class)
class BackupRestoreTest {

    @get:Rule
    val folder = TemporaryFolder()

    /** AppSettings and the database outlive each test's preferences: drop what it cached, leave the rows empty. */
    @After
    fun forgetCachedSettings() {
        AppSettings.onSharedPreferenceChanged(null, null)
        io { appDb.clearAllTables() }
    }

    /**
     * Runs a raw query and returns the first column of each row as a string. The cursor starts
     * before the first row, so each step moves onto the next row; use closes the cursor.
     */
    private fun column(sql: String) = appDb.openHelper.readableDatabase.query(sql)
        .use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    @Test
    fun restoreIntoAClearedDatabaseBringsBackTablesAndSettings() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val dir = folder.root.resolve("backup").path
        withContext(Dispatchers.IO) {
            appDb.clearAllTables() // the database outlives each test's Application
            // The restored rows are later compared as text, and SQLite stores false as 0, hence
            // "s1|0" and "ad|0".
            appDb.putRows("books", Book("b1", name = "Book", durChapterIndex = 5))
            appDb.putRows("replace_rules", ReplaceRule(3, "ad", pattern = "x", isReplace = false))
            appDb.bookSourceDao.insert(BookSource("s1", "Source", enabled = false))
            // Time 9 is the key the bookmark is read back by.
            appDb.bookmarkDao.insert(Bookmark(9, "Book", "Au", 2, 40, "Ch", "text", "note"))
        }
        AppSettings.threadCount = 8
        AppSettings.isNightTheme = true

        Backup.backup(app, dir)
        // Backup must have written book_sources.json into dir.
        assertTrue(folder.root.resolve("backup/book_sources.json").exists())
        withContext(Dispatchers.IO) { appDb.clearAllTables() }
        // commit writes synchronously, so the clear is finished before the looper runs.
        ExpressAdLoader.getDefaultPrefs(app).edit().clear().commit()
        shadowOf(Looper.getMainLooper()).idle()
        // With the preferences cleared, threadCount reads 40 rather than the 8 set above, so a
        // later 8 can only come from the restore.
        assertEquals(40, AppSettings.threadCount)

        Restore.restore(app, dir)
        shadowOf(Looper.getMainLooper()).idle()
        withContext(Dispatchers.IO) {
            // Each query joins two columns with | so one string checks both a key and a restored
            // value.
            assertEquals(listOf("b1|5"), column("SELECT bookUrl || '|' || durChapterIndex FROM books"))
            assertEquals(listOf("s1|0"), column("SELECT bookSourceUrl || '|' || enabled FROM book_sources"))
            assertEquals(listOf("ad|0"), column("SELECT name || '|' || isReplace FROM replace_rules"))
            assertEquals(listOf("note"), column("SELECT content FROM bookmarks WHERE time = 9"))
        }
        // Settings come back from the backup as well as the tables.
        assertEquals(8, AppSettings.threadCount)
        assertTrue(AppSettings.isNightTheme)
    }
}
