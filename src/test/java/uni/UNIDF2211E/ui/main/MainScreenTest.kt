/*
 * Drives MainActivity and the category screen under Robolectric, checking the bookshelf, the
 * featured tab and category lists against the database, bundled assets and a locally served
 * catalog. open picks the first tab from the page extra: 1 shows the shelf and 0 shows the
 * featured tab. The fragment, list and rowText helpers reach into the shown fragments so that
 * tests can poll with waitFor until loading finishes. The database is emptied before and after
 * each test, and the chosen side is reset to 0 afterward, because both outlive a test.
 * openCategory sets the side and the server property, opens a category and restores the property
 * whatever the test does.
 */
package uni.UNIDF2211E.ui.main

import android.content.Intent
import api.StandIn
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.files.AppConfigStore
import com.alibaba.fastjson.JSON
import com.words.scanner.R
import com.youth.banner.Banner
import java.nio.file.Files
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import uni.UNIDF2211E.io
import uni.UNIDF2211E.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.CustomBookBean
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.Bookmark
import uni.UNIDF2211E.ui.adapter.Grid2Adapter
import uni.UNIDF2211E.ui.book.audio.AudioPlayActivity
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BaseBooksAdapter
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BookManagerFragment
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksAdapterList
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment
import uni.UNIDF2211E.ui.main.fenlei.FenLeiChildActivity
import uni.UNIDF2211E.ui.main.fenlei.SubCategoryAdapter
import uni.UNIDF2211E.ui.main.jingxuan.JingXuanFragment
import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerView
import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerViewAdapter

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(page: Int) = Robolectric.buildActivity(
        MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("page", page)
    ).setup().get()

    /**
     * single throws unless exactly one fragment of the type is attached.
     */
    private inline fun <reified F : Fragment> MainActivity.fragment() =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    private fun Fragment.list(id: Int) = requireView().findViewById<RecyclerView>(id)

    /**
     * Reads the adapter's items, so the names are available before any rows are laid out.
     */
    private fun RecyclerView.names() = (adapter as BaseBooksAdapter<*>).getItems().map { it.name }

    /**
     * Returns null while the row has no view holder yet, so waitFor keeps polling instead of
     * throwing.
     */
    private fun RecyclerView.rowText(position: Int, id: Int) =
        findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()

    /**
     * The titles in a bundled JSON list, used to check that the shown items came from that file.
     */
    private fun asset(name: String) = JSON.parseArray(
        app.assets.open("extraData/$name").reader().readText(), CustomBookBean::class.java
    ).map { it.title }

    /**
     * Reads the banner's real items by index, from 0 up to realCount.
     */
    private fun Banner<*, *>.titles() = (0 until realCount).map { (adapter.getRealData(it) as CustomBookBean).title }

    @Before
    @After
    fun clear() = io { appDb.clearAllTables() }

    @After
    fun resetSide() = AppConfigStore.setMaleLike(app, 0)

    @Test
    fun aBookOnTheShelfShowsInTheGridAndInTheListTheMoreMenuSwitchesTo() {
        io { appDb.bookDao.insert(Book("book/101", name = "星河剑帝", author = "青石")) }
        val shelf = open(1).fragment<BooksFragment>()
        val grid = shelf.list(R.id.rv_bookshelf)
        waitFor("the grid row") { grid.rowText(0, R.id.tv_name) == "星河剑帝" }
        // The shelf starts in grid mode.
        assertTrue(grid.layoutManager is GridLayoutManager)

        shelf.requireView().findViewById<View>(R.id.iv_more).performClick()
        // The layout item in the more popup switches the same RecyclerView to the list adapter and
        // stores that choice in AppConfigStore.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_buju).performClick()
        waitFor("the list row") { grid.adapter is BooksAdapterList && grid.rowText(0, R.id.tv_name) == "星河剑帝" }
        assertTrue(AppConfigStore.isList(app))
    }

    @Test
    fun tappingAnAudioBookOnTheShelfOpensThePlayer() {
        // type is 1 for this audio book, and tapping it must open AudioPlayActivity with its url.
        io { appDb.bookDao.insert(Book("audio/01", name = "山间钟声", author = "苏遥", type = 1)) }
        val activity = open(1)
        val shelf = activity.fragment<BooksFragment>().list(R.id.rv_bookshelf)
        waitFor("the shelf row") { shelf.rowText(0, R.id.tv_name) == "山间钟声" }
        shelf.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity takes the recorded intent out, so it can be read only once.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(AudioPlayActivity::class.java.name, started.component?.className)
        assertEquals("audio/01", started.getStringExtra("bookUrl"))
    }

    @Test
    fun deletingTheSelectedBooksRemovesThemWithTheirBookmarks() {
        io {
            // Two books, each with one bookmark matched by the book's name and author.
            appDb.bookDao.insert(Book("book/101", name = "星河剑帝", author = "青石"), Book("book/102", name = "万古丹尊", author = "墨川"))
            appDb.bookmarkDao.insert(Bookmark(bookName = "星河剑帝", bookAuthor = "青石", chapterName = "第一章"))
            appDb.bookmarkDao.insert(Bookmark(bookName = "万古丹尊", bookAuthor = "墨川", chapterName = "第二章"))
        }
        val activity = open(1)
        val shelf = activity.fragment<BooksFragment>().list(R.id.rv_bookshelf)
        waitFor("the shelf") { shelf.names().size == 2 }
        // A long press switches the shelf into manage mode, which is run by a BookManagerFragment
        // showing the same two books.
        shelf.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        waitFor("the manage mode") {
            activity.supportFragmentManager.fragments.any { it is BookManagerFragment && it.list(R.id.rv_bookshelf).names().size == 2 }
        }
        val manager = activity.fragment<BookManagerFragment>()
        // Selects every book, then deletes; the next line confirms in the dialog.
        manager.requireView().findViewById<View>(R.id.iv_all).performClick()
        manager.requireView().findViewById<View>(R.id.tv_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.agree).performClick()
        // Each book's bookmarks are deleted in a task of their own, so both are waited for.
        waitFor("the books and bookmarks gone") {
            // Takes the first value of each flow, so the check sees the database as it stands at
            // that moment.
            io {
                appDb.bookDao.flowAll().first().isEmpty() && appDb.bookmarkDao.flowByBook("星河剑帝", "青石").first().isEmpty() &&
                    appDb.bookmarkDao.flowByBook("万古丹尊", "墨川").first().isEmpty()
            }
        }
        // The emptied shelf empties the manager's list and its selection.
        waitFor("the emptied manager list") { manager.list(R.id.rv_bookshelf).names().isEmpty() }
        // The selected-count text must go back to 0 books.
        assertEquals("已选0本", manager.requireView().findViewById<TextView>(R.id.tv_select_num).text.toString())
    }

    @Test
    fun theFeaturedTabFillsFromTheAssetsOfTheChosenSide() {
        // Side 0 fills the featured tab from the male asset files.
        AppConfigStore.setMaleLike(app, 0)
        val featured = open(0).fragment<JingXuanFragment>()
        val banner = featured.requireView().findViewById<Banner<*, *>>(R.id.banner_find)
        val ranks = featured.list(R.id.rv_kk)
        // Three banner items plus at least one ranked item show that both male assets were loaded.
        waitFor("the male pages") { banner.realCount == 3 && (ranks.adapter?.itemCount ?: 0) > 0 }
        assertTrue(asset("banner_male.json").containsAll(banner.titles()))
        assertTrue(asset("male_ri.json").containsAll((ranks.adapter as Grid2Adapter).items.map { it.title }))

        // After this click the banner must switch to the female titles, and the stored side
        // becomes 1.
        featured.requireView().findViewById<View>(R.id.ll_male).performClick()
        waitFor("the female pages") { asset("banner_female.json").containsAll(banner.titles()) }
        assertEquals(1, AppConfigStore.getMaleLike(app))
    }

    /** Opens the 玄幻 category on [side] (0 male, 2 both) with Hosts pointed at [server]; its list once the first books show. */
    private fun openCategory(server: String, side: Int = 0, test: (RecyclerView, SubCategoryAdapter) -> Unit) {
        // The side is stored before the screen is built, so the screen's first request uses it.
        AppConfigStore.setMaleLike(app, side)
        // setProperty returns the previous value, which the finally block either restores or
        // removes.
        val before = System.setProperty("reader.server", server)
        try {
            val activity = Robolectric.buildActivity(
                FenLeiChildActivity::class.java,
                Intent(app, FenLeiChildActivity::class.java).putExtra("name", "玄幻").putExtra("gender", "male")
            ).setup().get()
            // The refresh widget wraps the RecyclerView that holds the books.
            val list = activity.findViewById<RefreshRecyclerView>(R.id.rfRv_search_books).recyclerView
            waitFor("the category list") { list.adapter != null }
            val books = list.adapter as SubCategoryAdapter
            // The test runs only after the first page has arrived, so it can compare that page
            // directly.
            waitFor("the first books") { books.books.isNotEmpty() }
            test(list, books)
        } finally {
            if (before == null) System.clearProperty("reader.server") else System.setProperty("reader.server", before)
        }
    }

    @Test
    fun aCategoryListsTheStandInsBooksAndTheNextPageOnLoadMoreAndAnotherTabFromItsFirst() {
        val data = Files.createTempDirectory("category")
        // Two male categories and one female: 玄幻 is the first male tab and 体育 is the second.
        Files.writeString(data.resolve("category_list.json"), """{"male": [{"name": "玄幻"}, {"name": "体育"}], "female": [{"name": "古代言情"}]}""")
        // 28 books: 书1 to 书25 have the major 玄幻 and 书26 to 书28 have 竞技. hot is 100 minus the
        // number, from 99 for 书1 down to 72 for 书28.
        Files.writeString(data.resolve("books.json"), (1..28).joinToString(",\n", "[\n", "\n]") {
            """{"bookUrl": "book/$it", "name": "书$it", "author": "甲", "gender": "male", "major": "${if (it > 25) "竞技" else "玄幻"}", "hot": ${100 - it}}"""
        })
        openCategory(StandIn.start(data.toString())) { list, books ->
            assertEquals((1..20).map { "书$it" }, books.books.map { it.name })
            // The first page holds 书1 to 书20. Scrolling far past the end triggers load-more, which
            // must add only 书21 to 书25, the rest of 玄幻.
            list.scrollBy(0, 100000)
            waitFor("the next page") { books.books.size > 20 }
            assertEquals((1..25).map { "书$it" }, books.books.map { it.name })
            val tabs = list.rootView.findViewById<RecyclerView>(R.id.rv_top)
            // The second tab, 体育, must replace the list with 书26 to 书28.
            tabs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_category).performClick()
            waitFor("the 体育 books") { books.books.map { it.name } == (26..28).map { "书$it" } }
        }
    }

    /** A stand-in serving the categories 玄幻 and 古代言情, with the three 玄幻 books 书1 to 书3. */
    private fun threeXuanhuanBooks(): String {
        val data = Files.createTempDirectory("category")
        Files.writeString(data.resolve("category_list.json"), """{"male": [{"name": "玄幻"}], "female": [{"name": "古代言情"}]}""")
        Files.writeString(data.resolve("books.json"), (1..3).joinToString(",\n", "[\n", "\n]") {
            """{"bookUrl": "book/$it", "name": "书$it", "author": "甲", "gender": "male", "major": "玄幻", "hot": ${100 - it}}"""
        })
        return StandIn.start(data.toString())
    }

    @Test
    fun theLastPageOfACategoryEndsTheListWithoutBundledBooks() = openCategory(threeXuanhuanBooks()) { list, books ->
        list.scrollBy(0, 100000)
        // The wait also ends if more than three books arrive, so appended books make the assertion
        // fail at once instead of timing out.
        waitFor("the end of the list") { books.footState == RefreshRecyclerViewAdapter.FootState.NO_MORE || books.books.size > 3 }
        assertEquals((1..3).map { "书$it" }, books.books.map { it.name })
    }

    /**
     * With side 2 the first tab is the served first category, 玄幻, listing its three books.
     */
    @Test
    fun withBothSidesChosenTheFirstTabIsTheServersFirstCategory() = openCategory(threeXuanhuanBooks(), side = 2) { _, books ->
        assertEquals((1..3).map { "书$it" }, books.books.map { it.name })
    }

    /**
     * With no server answering at this address, the list falls back to bundled books.
     */
    @Test
    fun withTheServerDownACategoryListsTheBundledBooks() = openCategory("http://127.0.0.1:9") { _, books ->
        // The default categories start with 科幻, whose bundled file then fills the list.
        val bundled = JSON.parseArray(app.assets.open("extraData/科幻.json").reader().readText())
        // Both lists are sorted, so only the names and how often each appears matter, not their
        // order.
        assertEquals(bundled.map { (it as Map<*, *>)["name"] as String }.sorted(), books.books.map { it.name }.sorted())
    }
}
