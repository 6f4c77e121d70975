/*
 * Contract for a source of the current, next and previous chapters, with readiness and loading
 * flags and a content reload; pageIndex defaults to CurrentBookHolder's current page.
 */
package app.reader

import wh.Chapter
import model.CurrentBookHolder

interface ReaderDataSource {
    val currentChapter: Chapter?
    val nextChapter: Chapter?
    val prevChapter: Chapter?

    val pageIndex: Int
        get() = CurrentBookHolder.currentPageIndex()

    fun isContentReady(): Boolean
    fun isLoading(): Boolean

    fun upContent(index: Int = 0, preloadNeighbors: Boolean = true)
}
