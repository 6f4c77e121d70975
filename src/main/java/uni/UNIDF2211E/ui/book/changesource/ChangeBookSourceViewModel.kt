package uni.UNIDF2211E.ui.book.changesource

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.model.webBook.WebBook

/**
 * The same book (name and author) searched on every enabled source, one row per source as they
 * answer; the rows can be filtered by source name or latest chapter, and the search stopped and
 * started again.
 */
class ChangeBookSourceViewModel(application: Application) : AndroidViewModel(application) {

    interface Callback {
        fun getBookUrl(): String
        fun onSearchBookFound(searchBook: SearchBook)
        fun onSearchCompleted()
    }

    private var name = ""
    private var author = ""
    private var searchJob: Job? = null
    private val books = MutableStateFlow<List<SearchBook>>(emptyList())
    private val filter = MutableStateFlow("")
    private val running = MutableLiveData(false)

    /** Every source's row so far. */
    val searchBooksFlow: Flow<List<SearchBook>> = books

    /** Starts the search for this book; the same book again keeps what was found. */
    fun initData(name: String?, author: String?) {
        if (name.isNullOrEmpty() || (name == this.name && author.orEmpty() == this.author)) return
        this.name = name
        this.author = author.orEmpty()
        books.value = emptyList()
        startSearch()
    }

    private fun startSearch() {
        searchJob?.cancel()
        running.value = true
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            appDb.bookSourceDao.getAllEnabled().map { source ->
                launch {
                    val found = runCatching { WebBook.searchBook(source, name) }.getOrDefault(emptyList())
                        .filter { it.name == name && it.author == author }
                    if (found.isEmpty()) return@launch
                    appDb.searchBookDao.insert(*found.toTypedArray())
                    books.update { list -> list + found.filter { it !in list } }
                }
            }.joinAll()
            running.postValue(false)
        }
    }

    fun runningState(): LiveData<Boolean> = running

    /** The rows whose source name or latest chapter contains the filter. */
    fun searchResults(): Flow<List<SearchBook>> = combine(books, filter) { list, key ->
        list.filter { key.isBlank() || it.originName.contains(key) || it.latestChapterTitle.orEmpty().contains(key) }
    }

    fun setFilter(key: String) {
        filter.value = key
    }

    /** The stop/continue button: stops a running search, searches again when stopped. */
    fun stop() {
        if (searchJob?.isActive == true) {
            searchJob?.cancel()
            running.value = false
        } else if (name.isNotEmpty()) {
            startSearch()
        }
    }
}
