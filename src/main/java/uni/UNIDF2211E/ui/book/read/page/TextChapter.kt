package uni.UNIDF2211E.ui.book.read.page

import uni.UNIDF2211E.data.entities.BookChapter

/** One line of a page: its text, where it starts in the chapter and its baseline. */
class TextLine(val text: String, val start: Int, val baseline: Float, val isTitle: Boolean)

/** One page: the lines on it and where it starts in the chapter text. */
class TextPage(val index: Int, val start: Int, val lines: List<TextLine>) {
    val text: String get() = lines.joinToString("") { it.text }
}

/** A chapter's text, laid out in pages by ChapterProvider on first use. */
class TextChapter(val chapter: BookChapter, val title: String, val text: String) {

    private var pages: List<TextPage>? = null
    var readAloudOffset = 0
        private set

    fun getPages(): List<TextPage> = pages ?: ChapterProvider.layout(this).also { pages = it }

    fun pageSize(): Int = getPages().size

    fun getPage(index: Int): TextPage? = getPages().getOrNull(index)

    /** Where page [index] starts in the chapter text. */
    fun getReadLength(index: Int): Int = getPages().getOrNull(index)?.start ?: 0

    fun getPageIndexByCharIndex(charIndex: Int): Int =
        getPages().indexOfLast { it.start <= charIndex }.coerceAtLeast(0)

    fun setReadAloudOffset(offset: Int) {
        readAloudOffset = offset
    }

    /** Drops the layout; the next use lays the text out again. */
    fun release() {
        pages = null
    }
}
