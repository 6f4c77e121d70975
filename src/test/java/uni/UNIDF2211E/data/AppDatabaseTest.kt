/*
 * Fills a fresh in-memory AppDatabase with rows that putRows writes straight from entity fields.
 * It then checks which rows each DAO query returns and in what order. Flow queries are read
 * through their first emission, and plain deletes are checked through a raw cursor.
 */
package uni.UNIDF2211E.data

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.Cache
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.data.entities.SearchBook

/**
 * A plain Application keeps the manifest's App from starting up around the database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own empty database.
     * Main-thread queries are allowed because the DAOs are called on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun put(table: String, vararg rows: Any) = db.putRows(table, *rows)

    /**
     * List(c.count) moves the cursor one row for each index and reads the first column as a
     * string.
     */
    private fun keys(sql: String) = db.query(sql, null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }

    /**
     * Blocks for the flow's first emission, which is the query result at that moment, and maps
     * each row through key.
     */
    private fun <T> Flow<List<T>>.now(key: (T) -> Any?) = runBlocking { first().map(key) }

    @Test
    fun shelfListsByGroup() {
        put("books", Book("l", origin = Book.LOCAL_ORIGIN), Book("a", type = Book.AUDIO_TYPE, group = 2),
            Book("g", group = 3))
        val dao = db.bookDao
        assertEquals(setOf("l", "a", "g"), dao.flowAll().now { it.bookUrl }.toSet())
        assertEquals(listOf("l"), dao.flowLocal().now { it.bookUrl })
        assertEquals(listOf("a"), dao.flowAudio().now { it.bookUrl })
        // Only l, the one book given no group, counts as ungrouped.
        assertEquals(listOf("l"), dao.flowNoGroup().now { it.bookUrl })
        assertEquals(listOf("g"), dao.flowByGroup(3).now { it.bookUrl })
        dao.update(Book("g", group = 2))
        assertEquals(setOf("a", "g"), dao.flowByGroup(2).now { it.bookUrl }.toSet())
    }

    @Test
    fun hiddenListIsReplacedByTheNewList() {
        val dao = db.bookHiddenDao
        listOf(BookHidden(name = "old"), BookHidden(name = "%old")).forEach(dao::insert)
        // Both earlier names are removed, including the one that starts with %.
        dao.delAllHidden()
        dao.insert(BookHidden(name = "new", author = "a"))
        assertEquals(listOf("new" to "a"), dao.flowAllHidden().now { it.name to it.author })
    }

    @Test
    fun expiredSearchResultsAndCachesGoOnlyWhenOlder() {
        put("search_books", SearchBook("old", time = 100), SearchBook("edge", time = 200), SearchBook("new", time = 300))
        put("caches", Cache("old", deadline = 100), Cache("edge", deadline = 200), Cache("new", deadline = 300))
        // With a cutoff of 200, time 100 and deadline 100 are removed while 200 and 300 stay, so
        // only strictly older rows go.
        db.searchBookDao.clearExpired(200)
        db.cacheDao.clearDeadline(200)
        assertEquals(setOf("edge", "new"), keys("SELECT bookUrl FROM search_books").toSet())
        assertEquals(setOf("edge", "new"), keys("SELECT `key` FROM caches").toSet())
    }

    @Test
    fun replaceAndForbidRulesAreSplitByKind() {
        put("replace_rules", ReplaceRule(1, "ad", group = "clean", order = 2),
            ReplaceRule(2, "word", isReplace = false, order = 1), ReplaceRule(3, "typo", order = 0))
        val dao = db.replaceRuleDao
        // Rules come back in ascending order: rule 3 (0), rule 2 (1), rule 1 (2). Rule 2 is the
        // only one with isReplace false, so it is the only forbidden rule.
        assertEquals(listOf(3L, 2L, 1L), dao.flowAll().now { it.id })
        assertEquals(listOf(3L, 1L), dao.flowReplace().now { it.id })
        assertEquals(listOf(2L), dao.flowForbidden().now { it.id })
        // The caller supplies the % wildcards: %lea% matches the group clean, and %wor% matches
        // the name word.
        assertEquals(listOf(1L), dao.flowGroupSearch("%lea%").now { it.id })
        assertEquals(listOf(2L), dao.flowSearch("%wor%").now { it.id })
    }

    @Test
    fun sourcesByTabGroupAndSearch() {
        put("book_sources",
            BookSource("u1", "Inner", "A,B", builtIn = true, customOrder = 1),
            BookSource("u2", "Outer", "B", enabled = false, customOrder = 0),
            BookSource("u3", "Other", customOrder = 2))
        val dao = db.bookSourceDao
        // u2's group B is left out because u2 is disabled, and u3 has no group.
        assertEquals(listOf("A,B"), runBlocking { dao.flowGroupEnabled().first() })
        assertEquals(listOf("u1"), dao.flowGroupIn().now { it.bookSourceUrl })
        assertEquals(listOf("u2", "u3"), dao.flowGroupOut().now { it.bookSourceUrl })
        assertEquals(listOf("u3"), dao.flowSearchOut("%oth%").now { it.bookSourceUrl })
        assertEquals(emptyList<String>(), dao.flowSearchIn("%oth%").now { it.bookSourceUrl })
        // u2 and u1 both hold B and come back in customOrder 0 then 1, with the disabled u2
        // included. getByGroupEnable below drops u2.
        assertEquals(listOf("u2", "u1"), dao.flowGroupSearch("B").now { it.bookSourceUrl })
        assertEquals(listOf("u1"), dao.flowSearchAndGroup("inn", "B").now { it.bookSourceUrl })
        assertEquals(listOf("u1"), runBlocking { dao.getByGroupEnable("B") }.map { it.bookSourceUrl })
        assertEquals(listOf("u2", "u1"), runBlocking { dao.getByGroup("B") }.map { it.bookSourceUrl })
    }
}
