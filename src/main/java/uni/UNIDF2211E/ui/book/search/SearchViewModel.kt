package uni.UNIDF2211E.ui.book.search

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.files.getPrefBoolean
import app.files.getPrefString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.data.entities.SearchKeyword
import uni.UNIDF2211E.model.webBook.SearchModel

/**
 * Searches the enabled sources of the group chosen in "searchGroup" (every enabled source for
 * "全部", none chosen or a group no longer enabled), precise when "precisionSearch" is on, and
 * keeps the search history.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {

    private val searchBooks = MutableSharedFlow<ArrayList<SearchBook>>(
        replay = 1, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /** The results so far, a new list at each change. */
    val searchDataFlow: Flow<ArrayList<SearchBook>> = searchBooks
    val isSearchLiveData = MutableLiveData<Boolean>()
    var isLoading = false
        private set

    private val searchModel = SearchModel(viewModelScope, object : SearchModel.CallBack {
        override fun onSearchStart() {
            isLoading = true
            isSearchLiveData.postValue(true)
        }

        override fun onSearchSuccess(searchBooks: ArrayList<SearchBook>) {
            this@SearchViewModel.searchBooks.tryEmit(searchBooks)
            // Kept a day (WelcomeActivity clears older rows) so the book's page finds what was tapped.
            viewModelScope.launch(Dispatchers.IO) { appDb.searchBookDao.insert(*searchBooks.toTypedArray()) }
        }

        override fun onSearchFinish() {
            isLoading = false
            isSearchLiveData.postValue(false)
        }

        override fun onSearchCancel() {
            isLoading = false
            isSearchLiveData.postValue(false)
        }
    })

    val searchKey: String
        get() = searchModel.searchKey

    /** Starts a search for key; an empty key loads the next page of the last one. */
    fun search(key: String) {
        if (key.isEmpty()) {
            searchModel.loadMore()
            return
        }
        viewModelScope.launch {
            val context = getApplication<Application>()
            searchModel.search(key, searchSources(context.getPrefString("searchGroup")), context.getPrefBoolean("precisionSearch"))
        }
    }

    private suspend fun searchSources(group: String?): List<BookSource> {
        val sources = if (group.isNullOrBlank()) emptyList() else appDb.bookSourceDao.getByGroupEnable(group)
        return sources.ifEmpty { appDb.bookSourceDao.getAllEnabled() }
    }

    fun stopSearch() = searchModel.cancelSearch()

    fun saveSearchKey(key: String) = viewModelScope.launch(Dispatchers.IO) {
        saveKeyword(appDb.searchKeywordDao.get(key) ?: SearchKeyword(key, 0))
    }

    fun saveSearchKeyword(searchKeyword: SearchKeyword) = viewModelScope.launch(Dispatchers.IO) {
        saveKeyword(searchKeyword)
    }

    /** Counts one more use of the keyword, now. */
    private fun saveKeyword(searchKeyword: SearchKeyword) {
        searchKeyword.usage++
        searchKeyword.lastUseTime = System.currentTimeMillis()
        appDb.searchKeywordDao.insert(searchKeyword)
    }

    fun clearSearchHistory() = viewModelScope.launch(Dispatchers.IO) {
        appDb.searchKeywordDao.deleteAll()
    }

    fun deleteHistory(searchKeyword: SearchKeyword) = viewModelScope.launch(Dispatchers.IO) {
        appDb.searchKeywordDao.delete(searchKeyword)
    }
}
