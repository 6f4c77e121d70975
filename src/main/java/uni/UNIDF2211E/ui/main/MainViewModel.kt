package uni.UNIDF2211E.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book

/**
 * Shared by the main screen's tabs: removes books from the shelf and tells which books have been
 * opened in this session.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    /** bookUrls of the books opened from the shelf while the main screen lives. */
    val readBookUrls = HashSet<String>()

    fun deleteBook(book: Book) {
        viewModelScope.launch(Dispatchers.IO) {
            appDb.bookDao.delete(book)
        }
    }

    fun isBookRead(bookUrl: String): Boolean {
        return readBookUrls.contains(bookUrl)
    }
}
