/*
 * Bookmark access for the list screen. Each query takes the first value of a DAO flow on the IO
 * dispatcher and hands it to a callback on the main thread. delete runs on IO and reports nothing
 * back.
 */
package uni.UNIDF2211E.ui.book.bookmark

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Bookmark

/** Loads the bookmarks once per call (the list screen reloads after a change) and deletes them. */
class AllBookmarkViewModel(application: Application) : AndroidViewModel(application) {

    fun queryBookmarks(bookName: String, bookAuthor: String, onLoaded: (List<Bookmark>) -> Unit) {
        viewModelScope.launch {
            // first() takes one snapshot, so later table changes never call onLoaded again.
            onLoaded(withContext(Dispatchers.IO) { appDb.bookmarkDao.flowByBook(bookName, bookAuthor).first() })
        }
    }

    fun queryAllBookmarks(onLoaded: (List<Bookmark>) -> Unit) {
        viewModelScope.launch {
            onLoaded(withContext(Dispatchers.IO) { appDb.bookmarkDao.flowAll().first() })
        }
    }

    fun delete(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) { appDb.bookmarkDao.delete(bookmark) }
    }
}
