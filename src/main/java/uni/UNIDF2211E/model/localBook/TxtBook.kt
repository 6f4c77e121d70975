package uni.UNIDF2211E.model.localBook

import android.net.Uri
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import java.io.File
import java.nio.charset.Charset

/**
 * A local txt file read as a book: its bookUrl is the file's uri or path, its chapters start at the
 * lines that look like chapter titles (第…章 and the like), and each chapter's url holds where its
 * text starts and ends in the file's text.
 */
object TxtBook {

    private val titleRegex =
        Regex("""^[ \t　]*(第[0-9零一二三四五六七八九十百千万两]+[章节回卷集部篇][^\n]{0,30}|序章|楔子|引子|尾声|后记)[ \t　]*$""", RegexOption.MULTILINE)
    private const val partLength = 10000

    /** Adds the file at [uri] to the shelf as a local book. */
    fun importBook(uri: Uri): Book {
        val path = uri.toString()
        val fileName = (uri.lastPathSegment ?: path).substringAfterLast('/').substringAfterLast(':')
        val book = Book(
            bookUrl = path,
            origin = Book.LOCAL_ORIGIN,
            name = fileName.substringBeforeLast(".txt"),
            author = "",
        )
        appDb.bookDao.insert(book)
        return book
    }

    fun readText(book: Book): String {
        val uri = Uri.parse(book.bookUrl)
        val bytes = if (uri.scheme == "content" || uri.scheme == "file") {
            App.appNonNull.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        } else {
            File(book.bookUrl).readBytes()
        }
        val utf8 = String(bytes, Charsets.UTF_8)
        // Text that isn't valid UTF-8 is taken as GBK, the usual encoding of Chinese txt books.
        return (if (utf8.contains('\uFFFD')) String(bytes, Charset.forName("GBK")) else utf8).removePrefix("\uFEFF")
    }

    fun getChapterList(book: Book): List<BookChapter> {
        val text = readText(book)
        val titles = titleRegex.findAll(text).toList()
        val chapters = arrayListOf<BookChapter>()
        if (titles.isEmpty()) {
            // No titles: parts of about partLength characters, each ending at a line end.
            var start = 0
            while (start < text.length) {
                var end = (start + partLength).coerceAtMost(text.length)
                if (end < text.length) end = text.indexOf('\n', end).let { if (it < 0) text.length else it + 1 }
                chapters.add(BookChapter(book.bookUrl, chapters.size, "第${chapters.size + 1}节", "$start-$end"))
                start = end
            }
        } else {
            if (text.substring(0, titles[0].range.first).isNotBlank()) {
                chapters.add(BookChapter(book.bookUrl, 0, "前言", "0-${titles[0].range.first}"))
            }
            titles.forEachIndexed { i, match ->
                val end = titles.getOrNull(i + 1)?.range?.first ?: text.length
                chapters.add(BookChapter(book.bookUrl, chapters.size, match.value.trim(), "${match.range.last + 1}-$end"))
            }
        }
        return chapters
    }

    fun getContent(book: Book, chapter: BookChapter): String {
        val (start, end) = chapter.url.split("-").map { it.toInt() }
        return readText(book).substring(start, end).trim('\n', '\r')
    }
}
