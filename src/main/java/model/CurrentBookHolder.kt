package model

import app.reader.ReaderDataSource
import config.RuleCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.model.localBook.TxtBook
import uni.UNIDF2211E.model.webBook.WebBook
import uni.UNIDF2211E.ui.book.read.page.ChapterProvider
import uni.UNIDF2211E.ui.book.read.page.TextChapter
import java.io.File

/**
 * The book being read: the book, its chapters, the chapter index and position, the chapters laid
 * out around the current one, whether it is on the shelf, and the last message. It loads chapter
 * text (the cache, else the source or the local file), applies the rules, moves between pages and
 * chapters and saves the progress to the book.
 */
object CurrentBookHolder : ReaderDataSource {

    /** What the reader screen does when the content changes. */
    interface CallBack {
        fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true)
        fun pageChanged() {}
        fun contentLoadFinish() {}
    }

    var callBack: CallBack? = null
    var book: Book? = null
    val currentBook: Book? get() = book
    val state: CurrentBookHolder get() = this
    var inShelf = false
    var msg: String? = null
    var chapters: List<BookChapter> = emptyList()
    var durChapterIndex = 0
    var durChapterPos = 0
    var prevTextChapter: TextChapter? = null
    var curTextChapter: TextChapter? = null
    var nextTextChapter: TextChapter? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var loading = false

    override val currentChapter get() = curTextChapter
    override val nextChapter get() = nextTextChapter
    override val prevChapter get() = prevTextChapter

    override fun isContentReady(): Boolean = curTextChapter != null

    override fun isLoading(): Boolean = loading

    /** Opens the current chapter at page [index], loading the neighbours too unless told not to. */
    override fun upContent(index: Int, preloadNeighbors: Boolean) {
        durChapterPos = curTextChapter?.getReadLength(index) ?: 0
        loadContent(false, preloadNeighbors)
    }

    fun showMessage(message: String) {
        msg = message
        callBack?.upContent()
    }

    fun isInBookshelf(): Boolean = inShelf

    fun setInBookshelf(inShelf: Boolean) {
        this.inShelf = inShelf
        if (inShelf) book?.let { scope.launch(Dispatchers.IO) { appDb.bookDao.insert(it) } }
    }

    fun getChapterCount(): Int = chapters.size

    fun getChapterIndex(): Int = durChapterIndex

    fun getReadChapterIndex(): Int = durChapterIndex

    fun getChapterProvider(): ChapterProvider? = ChapterProvider

    /** The page of the current chapter the position falls on. */
    fun currentPageIndex(): Int = curTextChapter?.getPageIndexByCharIndex(durChapterPos) ?: 0

    /** Starts reading [book] at its saved chapter and position. */
    suspend fun initBook(book: Book) {
        this.book = book
        durChapterIndex = book.durChapterIndex
        durChapterPos = book.durChapterPos
        prevTextChapter = null
        curTextChapter = null
        nextTextChapter = null
        msg = null
        chapters = withContext(Dispatchers.IO) { loadChapterList(book) }
        book.totalChapterNum = chapters.size
        durChapterIndex = durChapterIndex.coerceIn(0, (chapters.size - 1).coerceAtLeast(0))
        loadContent(false)
    }

    private suspend fun loadChapterList(book: Book): List<BookChapter> {
        appDb.bookChapterDao.getChapterList(book.bookUrl).takeIf { it.isNotEmpty() }?.let { return it }
        val list = if (book.isLocalBook) {
            TxtBook.getChapterList(book)
        } else {
            val source = appDb.bookSourceDao.getBookSource(book.origin)
                ?: throw IllegalStateException("no source ${book.origin}")
            if (book.tocUrl.isEmpty()) WebBook.getBookInfo(source, book)
            WebBook.getChapterList(source, book)
        }
        appDb.bookChapterDao.insert(*list.toTypedArray())
        return list
    }

    /** Loads the current chapter and its neighbours, then shows them. */
    fun loadContent(resetPageOffset: Boolean = true, preloadNeighbors: Boolean = true) {
        val book = book ?: return
        val index = durChapterIndex
        scope.launch {
            loading = true
            val chapter = loadTextChapter(book, index)
            loading = false
            // A load the reader has moved on from (another book or chapter) is dropped.
            if (book !== this@CurrentBookHolder.book || index != durChapterIndex) return@launch
            curTextChapter = chapter
            callBack?.upContent(0, resetPageOffset)
            callBack?.contentLoadFinish()
            if (preloadNeighbors) {
                preload(book, index - 1)
                preload(book, index + 1)
            }
        }
    }

    /** Loads chapter [index] of [book] as the previous or next chapter, if it still is one. */
    private suspend fun preload(book: Book, index: Int) {
        val chapter = loadTextChapter(book, index)
        if (book !== this.book) return
        when (index) {
            durChapterIndex - 1 -> prevTextChapter = chapter
            durChapterIndex + 1 -> nextTextChapter = chapter
            else -> return
        }
        callBack?.upContent(0, false)
    }

    /** Lays out the chapters again (the style changed). */
    fun refresh(resetPageOffset: Boolean) {
        listOf(prevTextChapter, curTextChapter, nextTextChapter).forEach { it?.release() }
        callBack?.upContent(0, resetPageOffset)
    }

    /** The book's own settings changed: reload its chapters. */
    fun refreshBook(resetPageOffset: Boolean) {
        prevTextChapter = null
        curTextChapter = null
        nextTextChapter = null
        loadContent(resetPageOffset)
    }

    private suspend fun loadTextChapter(book: Book, index: Int): TextChapter? {
        val chapter = chapters.getOrNull(index) ?: return null
        return runCatching {
            val text = withContext(Dispatchers.IO) { RuleCache.apply(getContent(book, chapter), book) }
            TextChapter(chapter, chapter.title, text)
        }.getOrElse {
            msg = it.localizedMessage
            TextChapter(chapter, chapter.title, msg ?: "")
        }
    }

    /** The chapter's text: from the cache, else from the local file or the source (and cached). */
    suspend fun getContent(book: Book, chapter: BookChapter): String {
        val file = chapterFile(book, chapter.index)
        if (file.exists()) return file.readText()
        val text = if (book.isLocalBook) {
            TxtBook.getContent(book, chapter)
        } else {
            val source = appDb.bookSourceDao.getBookSource(book.origin)
                ?: throw IllegalStateException("no source ${book.origin}")
            WebBook.getContent(source, chapter)
        }
        if (!book.isLocalBook) file.apply { parentFile?.mkdirs() }.writeText(text)
        return text
    }

    /** Where a chapter's downloaded text is kept. */
    fun chapterFile(book: Book, index: Int): File =
        File(App.appNonNull.cacheDir, "book_cache/${book.bookUrl.hashCode().toUInt()}/$index.txt")

    fun moveToNextPage(): Boolean {
        val cur = curTextChapter ?: return false
        val pageIndex = currentPageIndex()
        if (pageIndex < cur.pageSize() - 1) {
            setPageIndex(pageIndex + 1)
            return true
        }
        return moveToNextChapter(true)
    }

    fun moveToPrevPage(): Boolean {
        val pageIndex = currentPageIndex()
        if (pageIndex > 0) {
            setPageIndex(pageIndex - 1)
            return true
        }
        return moveToLastChapter(true, true)
    }

    fun setPageIndex(index: Int) {
        durChapterPos = curTextChapter?.getReadLength(index) ?: 0
        saveRead()
        callBack?.pageChanged()
    }

    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (durChapterIndex >= chapters.size - 1) return false
        durChapterIndex++
        durChapterPos = 0
        prevTextChapter = curTextChapter
        curTextChapter = nextTextChapter
        nextTextChapter = null
        saveRead()
        if (curTextChapter == null) {
            loadContent(upContent)
        } else {
            if (upContent) callBack?.upContent(0, true)
            callBack?.contentLoadFinish()
            scope.launch { preload(book ?: return@launch, durChapterIndex + 1) }
        }
        return true
    }

    /** Opens the previous chapter, at its last page when [toLast]. */
    fun moveToLastChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (durChapterIndex <= 0) return false
        durChapterIndex--
        nextTextChapter = curTextChapter
        curTextChapter = prevTextChapter
        prevTextChapter = null
        durChapterPos = if (toLast) Int.MAX_VALUE else 0
        val cur = curTextChapter
        if (cur == null) {
            loadContent(upContent)
        } else {
            if (toLast) durChapterPos = cur.getReadLength(cur.pageSize() - 1)
            if (upContent) callBack?.upContent(0, true)
            callBack?.contentLoadFinish()
            scope.launch { preload(book ?: return@launch, durChapterIndex - 1) }
        }
        saveRead()
        return true
    }

    /** Opens chapter [index] at [pos]. */
    fun openChapter(index: Int, pos: Int = 0) {
        if (index !in chapters.indices) return
        durChapterIndex = index
        durChapterPos = pos
        prevTextChapter = null
        curTextChapter = null
        nextTextChapter = null
        saveRead()
        loadContent(false)
    }

    /** Writes the chapter index, title and position to the book (and the shelf, when it is on it). */
    fun saveRead() {
        val book = book ?: return
        book.durChapterIndex = durChapterIndex
        book.durChapterPos = durChapterPos.coerceAtMost(curTextChapter?.text?.length ?: durChapterPos)
        book.durChapterTitle = chapters.getOrNull(durChapterIndex)?.title
        book.durChapterTime = System.currentTimeMillis()
        if (inShelf) scope.launch(Dispatchers.IO) { appDb.bookDao.update(book) }
    }
}
