package uni.UNIDF2211E.model.webBook

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter
import uni.UNIDF2211E.data.entities.BookSource
import uni.UNIDF2211E.data.entities.SearchBook
import api.Hosts
import uni.UNIDF2211E.model.analyzeRule.AnalyzeRule
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * Runs a BookSource: its search URL for a keyword, then its rules over the pages for the results,
 * the book's details, its table of contents and a chapter's text. Links keep the host the source
 * names; api.Hosts decides where each request goes.
 */
object WebBook {

    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build()
    }

    /** The page at url as text; a failed answer throws. */
    suspend fun getText(url: String): String = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(Hosts.resolve(url)).build()).execute().use {
            if (!it.isSuccessful) throw IOException("${it.code} $url")
            it.body!!.string()
        }
    }

    /** One page (from 1) of the source's results for key; results without a name are left out. */
    suspend fun searchBook(source: BookSource, key: String, page: Int = 1): List<SearchBook> {
        val searchUrl = source.searchUrl ?: return emptyList()
        val url = searchUrl.replace("{{key}}", URLEncoder.encode(key, "UTF-8")).replace("{{page}}", page.toString())
        return AnalyzeRule(getText(url), url).getElements(source.ruleSearchList).mapNotNull {
            val name = it.getString(source.ruleSearchName)
            if (name.isEmpty()) return@mapNotNull null
            SearchBook(
                bookUrl = it.getString(source.ruleSearchBookUrl),
                name = name,
                author = it.getString(source.ruleSearchAuthor),
                kind = it.getString(source.ruleSearchKind),
                coverUrl = it.getString(source.ruleSearchCoverUrl),
                intro = it.getString(source.ruleSearchIntro),
                latestChapterTitle = it.getString(source.ruleSearchLastChapter),
                originName = source.bookSourceName,
                origin = source.bookSourceUrl,
            ).apply { origins.add(source.bookSourceUrl) }
        }
    }

    /** Fills book from its page: the fields the rules find, tocUrl (the book's page when no rule names one) and the source's type. */
    suspend fun getBookInfo(source: BookSource, book: Book): Book {
        val rule = AnalyzeRule(getText(book.bookUrl), book.bookUrl)
        rule.getString(source.ruleBookInfoName).takeIf { it.isNotEmpty() }?.let { book.name = it }
        rule.getString(source.ruleBookInfoAuthor).takeIf { it.isNotEmpty() }?.let { book.author = it }
        rule.getString(source.ruleBookInfoKind).takeIf { it.isNotEmpty() }?.let { book.kind = it }
        rule.getString(source.ruleBookInfoIntro).takeIf { it.isNotEmpty() }?.let { book.intro = it }
        rule.getString(source.ruleBookInfoCoverUrl).takeIf { it.isNotEmpty() }?.let { book.coverUrl = it }
        rule.getString(source.ruleBookInfoLastChapter).takeIf { it.isNotEmpty() }?.let { book.latestChapterTitle = it }
        book.tocUrl = rule.getString(source.ruleBookInfoTocUrl).ifEmpty { book.bookUrl }
        book.origin = source.bookSourceUrl
        book.type = source.bookSourceType
        return book
    }

    /** The chapters listed on the book's contents page, numbered from 0. */
    suspend fun getChapterList(source: BookSource, book: Book): List<BookChapter> {
        val url = book.tocUrl.ifEmpty { book.bookUrl }
        return AnalyzeRule(getText(url), url).getElements(source.ruleTocList).mapIndexed { index, it ->
            BookChapter(book.bookUrl, index, it.getString(source.ruleTocName), it.getString(source.ruleTocUrl))
        }
    }

    /** The chapter's text, one paragraph a line (an audio source's: the chapter's audio address). */
    suspend fun getContent(source: BookSource, chapter: BookChapter): String =
        AnalyzeRule(getText(chapter.url), chapter.url).getString(source.ruleContent)
}
