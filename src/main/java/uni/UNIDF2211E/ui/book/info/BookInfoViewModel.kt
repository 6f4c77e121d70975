package uni.UNIDF2211E.ui.book.info

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.files.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CacheBookManager
import model.CurrentBookHolder
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.model.localBook.TxtBook
import uni.UNIDF2211E.model.webBook.WebBook
import java.io.File

/**
 * The book of the detail page (found by the extras name and author: on the shelf, else among the
 * search results) with its details and chapter list from its source, and whether it is on the
 * shelf (the books table). isChanged tells the caller the book was switched to another source here.
 */
class BookInfoViewModel(application: Application) : AndroidViewModel(application) {

    val book = MutableLiveData<Book>()
    val chapterList = MutableLiveData<List<BookChapter>>()
    var isChanged = false
    var isInBookshelf = false
        private set

    fun initFromIntent(intent: Intent) {
        val name = intent.getStringExtra("name") ?: return
        val author = intent.getStringExtra("author") ?: ""
        launchIO {
            val shelfBook = appDb.bookDao.getBook(name, author)
            isInBookshelf = shelfBook != null
            val found = shelfBook ?: appDb.searchBookDao.getFirstByNameAuthor(name, author)?.toBook() ?: return@launchIO
            book.postValue(found)
            val chapters = appDb.bookChapterDao.getChapterList(found.bookUrl)
            if (shelfBook != null && chapters.isNotEmpty()) chapterList.postValue(chapters) else loadBook(found)
        }
    }

    /** The stored book again, after the reader may have moved on in it or changed its source. */
    fun updateFromIntent(intent: Intent) {
        val current = book.value ?: return initFromIntent(intent)
        launchIO {
            val stored = appDb.bookDao.getBook(current.name, current.author)
            isInBookshelf = stored != null
            stored?.let { book.postValue(it) }
        }
    }

    /** The stored book again, after it was edited. */
    fun reloadBook() {
        val current = book.value ?: return
        launchIO { appDb.bookDao.getBook(current.bookUrl)?.let { book.postValue(it) } }
    }

    /** Loads the book's details and chapters again from its source (or its file). */
    fun refreshBook(book: Book, prompt: Boolean = true) {
        launchIO {
            if (!book.isLocalBook) appDb.bookChapterDao.delByBook(book.bookUrl)
            loadBook(book)
            if (prompt) withContext(Dispatchers.Main) { ToastUtil.showBottomToast(getApplication(), "目录已刷新") }
        }
    }

    fun loadChapterList(book: Book?, success: () -> Unit) {
        book ?: return
        launchIO {
            val chapters = chapterList.value.takeUnless { it.isNullOrEmpty() } ?: loadBook(book)
            if (chapters.isNotEmpty()) withContext(Dispatchers.Main) { success() }
        }
    }

    private suspend fun loadBook(book: Book): List<BookChapter> {
        val chapters = runCatching {
            if (book.isLocalBook) {
                TxtBook.getChapterList(book)
            } else {
                val source = appDb.bookSourceDao.getBookSource(book.origin) ?: error("no source ${book.origin}")
                WebBook.getBookInfo(source, book)
                WebBook.getChapterList(source, book)
            }
        }.getOrDefault(emptyList())
        if (chapters.isNotEmpty()) {
            book.totalChapterNum = chapters.size
            book.latestChapterTitle = chapters.last().title
            if (isInBookshelf) {
                appDb.bookDao.insert(book)
                appDb.bookChapterDao.insert(*chapters.toTypedArray())
            }
        }
        this.book.postValue(book)
        chapterList.postValue(chapters)
        return chapters
    }

    /**
     * Switches the book to [newBook] found on [source]: its details and chapters from there, the
     * reading place kept (the same chapter index, within the new list), the shelf row replaced.
     */
    fun changeSource(source: BookSource, newBook: Book) {
        val old = book.value ?: return
        launchIO {
            val chapters = switchSource(source, old, newBook, isInBookshelf)
            if (chapters == null) {
                chapterList.postValue(chapterList.value)
                return@launchIO
            }
            isChanged = true
            book.postValue(newBook)
            chapterList.postValue(chapters)
        }
    }

    companion object {
        /**
         * The switch itself, for this page and the reader: [newBook]'s details and chapters from
         * [source], [old]'s group, order and place kept; on the shelf [newBook] replaces [old].
         * Null when the source gives no chapters.
         */
        suspend fun switchSource(source: BookSource, old: Book, newBook: Book, inShelf: Boolean): List<BookChapter>? {
            val chapters = runCatching {
                WebBook.getBookInfo(source, newBook)
                WebBook.getChapterList(source, newBook)
            }.getOrNull()
            if (chapters.isNullOrEmpty()) return null
            newBook.group = old.group
            newBook.order = old.order
            newBook.durChapterIndex = old.durChapterIndex.coerceAtMost(chapters.size - 1)
            newBook.durChapterPos = old.durChapterPos
            newBook.durChapterTitle = chapters[newBook.durChapterIndex].title
            newBook.totalChapterNum = chapters.size
            newBook.latestChapterTitle = chapters.last().title
            if (inShelf) {
                appDb.bookDao.delete(old)
                appDb.bookChapterDao.delByBook(old.bookUrl)
                appDb.bookDao.insert(newBook)
                appDb.bookChapterDao.insert(*chapters.toTypedArray())
            }
            return chapters
        }
    }

    /** Runs [block] once the book has loaded; nothing can be shelved or read before. */
    fun checkShelf(block: () -> Unit) {
        if (book.value != null) block()
    }

    /** Puts the book with its chapters on the shelf. */
    fun addToShelf(success: () -> Unit) {
        val book = book.value ?: return
        launchIO {
            if (appDb.bookDao.getBook(book.bookUrl) == null) {
                book.durChapterTime = System.currentTimeMillis()
                appDb.bookDao.insert(book)
            }
            chapterList.value?.let { appDb.bookChapterDao.insert(*it.toTypedArray()) }
            isInBookshelf = true
            withContext(Dispatchers.Main) { success() }
        }
    }

    fun addToBookshelf(success: () -> Unit) = addToShelf(success)

    /**
     * Takes the book off the shelf with its chapters and cached text; a local book's file goes too
     * when [deleteFile].
     */
    fun removeFromShelf(deleteFile: Boolean, success: () -> Unit) {
        val book = book.value ?: return
        launchIO {
            appDb.bookDao.delete(book)
            appDb.bookChapterDao.delByBook(book.bookUrl)
            CacheBookManager.remove(getApplication(), book.bookUrl)
            CurrentBookHolder.chapterFile(book, 0).parentFile?.deleteRecursively()
            if (deleteFile && book.isLocalBook) {
                val uri = Uri.parse(book.bookUrl)
                File(uri.path ?: book.bookUrl).delete()
            }
            isInBookshelf = false
            withContext(Dispatchers.Main) { success() }
        }
    }

    /** Keeps the loaded chapters for the reader, and the book itself when it is on the shelf. */
    fun saveBook(success: (() -> Unit)? = null) {
        val book = book.value ?: return
        launchIO {
            chapterList.value?.let { appDb.bookChapterDao.insert(*it.toTypedArray()) }
            if (isInBookshelf) appDb.bookDao.update(book)
            success?.let { withContext(Dispatchers.Main) { it() } }
        }
    }

    /** Writes an edit of the book (group, cover) when it is on the shelf. */
    fun saveChanges() {
        val book = book.value ?: return
        if (isInBookshelf) launchIO { appDb.bookDao.update(book) }
    }

    /** The shelf state the reader came back with; a shelved book is stored. */
    fun updateShelf(inShelf: Boolean) {
        isInBookshelf = inShelf
        val book = book.value ?: return
        if (inShelf) launchIO { if (appDb.bookDao.getBook(book.bookUrl) == null) appDb.bookDao.insert(book) }
    }

    /** The chosen chapter (index and title) becomes the book's reading place; runs on the caller's thread. */
    fun updateChapterIndex(index: Int) {
        book.value?.let {
            it.durChapterIndex = index
            it.durChapterTitle = chapterList.value?.getOrNull(index)?.title
        }
    }

    private fun launchIO(block: suspend () -> Unit) = viewModelScope.launch(Dispatchers.IO) { block() }
}
