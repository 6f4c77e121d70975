package uni.UNIDF2211E.ui.book.read

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CurrentBookHolder
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.SearchBook
import uni.UNIDF2211E.ui.book.info.BookInfoViewModel
import java.io.File

/**
 * Opens the reader's book: the one the intent names (or the one last read), at its saved place or
 * at the chapter and position the intent asks for.
 */
class ReadBookViewModel(application: Application) : AndroidViewModel(application) {

    /** Posted when a local book's file can no longer be read: the user picks its folder again. */
    val requestFolderLiveData = MutableLiveData<Boolean>()

    fun initData(intent: Intent) {
        // Until the book is loaded the page shows nothing of the one read before.
        CurrentBookHolder.curTextChapter = null
        viewModelScope.launch {
            val bookUrl = intent.getStringExtra("bookUrl")
            val book = withContext(Dispatchers.IO) {
                when {
                    bookUrl.isNullOrEmpty() -> CurrentBookHolder.book ?: appDb.bookDao.getLastRead()
                    else -> appDb.bookDao.getBook(bookUrl)
                        ?: CurrentBookHolder.book?.takeIf { it.bookUrl == bookUrl }
                }
            }
            if (book == null) {
                CurrentBookHolder.showMessage("书籍不存在")
                return@launch
            }
            CurrentBookHolder.inShelf = intent.getBooleanExtra("inBookshelf", true)
            if (intent.getBooleanExtra("openChapter", false)) {
                book.durChapterIndex = intent.getIntExtra("index", book.durChapterIndex)
                book.durChapterPos = intent.getIntExtra("chapterPos", 0)
            }
            if (intent.getBooleanExtra("tocChanged", false)) {
                withContext(Dispatchers.IO) { appDb.bookChapterDao.delByBook(book.bookUrl) }
            }
            loadBook(book)
        }
    }

    fun loadBook(book: Book) {
        viewModelScope.launch {
            if (book.isLocalBook && !canRead(book)) {
                requestFolderLiveData.postValue(true)
                return@launch
            }
            runCatching { CurrentBookHolder.initBook(book) }
                .onFailure { CurrentBookHolder.showMessage(it.localizedMessage ?: it.toString()) }
        }
    }

    /** Reads [searchBook]'s copy of the book from now on, at the chapter reached (the book page's switch). */
    fun changeTo(searchBook: SearchBook) {
        val old = CurrentBookHolder.book ?: return
        CurrentBookHolder.saveRead()
        viewModelScope.launch {
            val newBook = searchBook.toBook()
            val chapters = withContext(Dispatchers.IO) {
                appDb.bookSourceDao.getBookSource(searchBook.origin)
                    ?.let { BookInfoViewModel.switchSource(it, old, newBook, CurrentBookHolder.inShelf) }
            }
            if (chapters == null) CurrentBookHolder.showMessage("换源失败") else loadBook(newBook)
        }
    }

    private fun canRead(book: Book): Boolean {
        val uri = Uri.parse(book.bookUrl)
        return if (uri.scheme == "content") {
            DocumentFile.fromSingleUri(getApplication(), uri)?.canRead() == true
        } else {
            File(uri.path ?: book.bookUrl).canRead()
        }
    }

    /** The text of the page shown now. */
    fun getCurrentContent(): String =
        CurrentBookHolder.curTextChapter?.getPage(CurrentBookHolder.currentPageIndex())?.text ?: ""
}
