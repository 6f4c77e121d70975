package uni.UNIDF2211E.model.webBook

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook

/**
 * A search over several sources at once. Each source's results join the list as they come, a book
 * two sources have (same name and author) staying one row that collects both origins; a precise
 * search keeps only books whose name or author is the key. A source that fails adds nothing.
 */
class SearchModel(private val scope: CoroutineScope, private val callBack: CallBack) {

    interface CallBack {
        fun onSearchStart()
        fun onSearchSuccess(searchBooks: ArrayList<SearchBook>)
        fun onSearchFinish()
        fun onSearchCancel()
    }

    var searchKey = ""
        private set
    private var page = 1
    private var sources: List<BookSource> = emptyList()
    private var precise = false
    private val books = arrayListOf<SearchBook>()
    private var searchJob: Job? = null

    /** Starts over with key, at page 1. */
    fun search(key: String, sources: List<BookSource>, precise: Boolean) {
        cancelSearch()
        searchKey = key
        page = 1
        this.sources = sources
        this.precise = precise
        books.clear()
        start()
    }

    /** The next page of the last search. */
    fun loadMore() {
        if (searchKey.isEmpty() || searchJob?.isActive == true) return
        page++
        start()
    }

    fun cancelSearch() {
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
            callBack.onSearchCancel()
        }
    }

    private fun start() {
        val key = searchKey
        val page = page
        searchJob = scope.launch {
            callBack.onSearchStart()
            sources.map { source ->
                launch {
                    val found = try {
                        WebBook.searchBook(source, key, page)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        emptyList()
                    }
                    callBack.onSearchSuccess(merge(found))
                }
            }.forEach { it.join() }
            callBack.onSearchFinish()
        }
    }

    private fun merge(found: List<SearchBook>): ArrayList<SearchBook> = synchronized(books) {
        found.filter { !precise || it.name == searchKey || it.author == searchKey }.forEach { book ->
            val same = books.firstOrNull { it.name == book.name && it.author == book.author }
            if (same == null) books.add(book) else same.origins.addAll(book.origins)
        }
        ArrayList(books)
    }
}
