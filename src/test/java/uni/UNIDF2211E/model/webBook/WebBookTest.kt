/*
 * Runs the sources bundled in the app's assets (bookSources.json) against the book site behind
 * StandInBookSite. It covers searching across sources, precise matching, fetching book info, the
 * table of contents and chapter text, filtering enabled sources in an in-memory Room database, and
 * one rule lookup. The search helper drives SearchModel inside runBlocking, keeps the list from
 * the last success callback, and asserts that the finish callback fired.
 */
package uni.UNIDF2211E.model.webBook

import android.app.Application
import androidx.room.Room
import api.StandInBookSite
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uni.UNIDF2211E.data.AppDatabase
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.model.analyzeRule.AnalyzeRule

/** The bundled sources run against the stand-in book site (stubs/booksite), started for these tests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebBookTest {

    init {
        // Only the access matters; the value is dropped, and this runs before any source is
        // queried.
        StandInBookSite.url
    }

    /**
     * Parsed with fastjson from the app's asset file each time the test class is instantiated.
     */
    private val sources = JSON.parseArray(
        RuntimeEnvironment.getApplication().assets.open("bookSources.json").bufferedReader().readText(),
        BookSource::class.java
    )
    /**
     * Sources other than audio ones; the info, chapter and content checks expect text chapters
     * from each of them.
     */
    private val textSources = sources.filter { it.bookSourceType != Book.AUDIO_TYPE }

    /** The last list a search gave, once it finished. */
    private fun search(key: String, precise: Boolean = false, sources: List<BookSource> = this.sources): List<SearchBook> {
        // Written by the callbacks. SearchModel is handed the runBlocking scope, so work it
        // launches there ends before runBlocking returns and last is read.
        var last = listOf<SearchBook>()
        var finished = false
        runBlocking {
            SearchModel(this, object : SearchModel.CallBack {
                override fun onSearchStart() {}
                override fun onSearchSuccess(searchBooks: ArrayList<SearchBook>) { last = searchBooks }
                override fun onSearchFinish() { finished = true }
                override fun onSearchCancel() {}
            }).search(key, sources, precise)
        }
        assertTrue(finished)
        return last
    }

    @Test
    fun searchGivesEachSourcesMatchesAsOneRowPerBook() {
        // A source whose search URL leads to no book. Its failure must not drop the other sources'
        // results, and its URL must not appear in any row's origins.
        val broken = BookSource("https://book.example/none", searchUrl = "https://book.example/none?q={{key}}")
        val found = search("林晚", sources = sources + broken)
        assertEquals(listOf("山城雨夜", "剑出青山"), found.map { it.name })
        // Each merged row carries the set of all text sources that found it; the audio source and
        // the broken one appear in none.
        found.forEach { assertEquals(textSources.map { it.bookSourceUrl }.toSet(), it.origins) }
        // Which source's URL a merged row keeps is not fixed, so either source's book page is
        // accepted.
        assertTrue(found[0].bookUrl in setOf("https://book.example/a/book/01", "https://book.example/b/info?id=01"))
        assertEquals(emptyList<SearchBook>(), search("没有这本书"))
    }

    @Test
    fun preciseSearchKeepsOnlyExactNames() {
        assertEquals(setOf("星河", "星河小镇"), search("星河").map { it.name }.toSet())
        // Plain search also returns 星河小镇; precise search keeps only the name equal to the key.
        assertEquals(listOf("星河"), search("星河", precise = true).map { it.name })
    }

    @Test
    fun bookInfoTocAndContentFromEachSource() = runBlocking {
        textSources.forEach { source ->
            val found = WebBook.searchBook(source, "剑出青山").single()
            val book = WebBook.getBookInfo(source, Book(found.bookUrl, name = found.name))
            assertEquals("林晚" to "武侠", book.author to book.kind)
            assertEquals(source.bookSourceUrl, book.origin)
            val toc = WebBook.getChapterList(source, book)
            assertEquals(listOf("第一章 下山", "第二章 茶馆", "第三章 无名"), toc.map { it.title })
            assertEquals("山下的茶馆里，有人在说江湖上最近出了一位无名剑客。\n沈小七低头喝茶，听得很认真。",
                WebBook.getContent(source, toc[1]))
        }
    }

    @Test
    fun onlyEnabledSourcesAreSearched() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        // The second source is disabled before insert. The enabled query then keeps the first and
        // third, and only the first is enabled in group 书站.
        sources[1].enabled = false
        db.bookSourceDao.insert(*sources.toTypedArray())
        assertEquals(listOf(sources[0], sources[2]), db.bookSourceDao.getAllEnabled())
        assertEquals(listOf(sources[0]), db.bookSourceDao.getByGroupEnable("书站"))
        db.close()
    }

    @Test
    fun aRuleTakesAPlainAttributeAsWrittenAndALinkAsAnAbsoluteUrl() {
        val rule = AnalyzeRule("<a href='/a/book/01' title='林晚'>剑出青山</a>", "https://book.example/a/search")
        assertEquals("林晚" to "https://book.example/a/book/01", rule.getString("a@title") to rule.getString("a@href"))
    }
}
