package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.math.max

/**
 * A book on the shelf. origin is the URL of the source it comes from, or [LOCAL_ORIGIN] for a
 * book read from a local file; type [AUDIO_TYPE] marks an audio book. group 0 is no group.
 * recommend marks a recommended placeholder that the shelf shows but never selects.
 */
@Entity(tableName = "books")
class Book(
    @PrimaryKey
    var bookUrl: String = "",
    var tocUrl: String = "",
    var origin: String = "",
    var name: String = "",
    var author: String = "",
    var kind: String? = null,
    var coverUrl: String? = null,
    var intro: String? = null,
    var type: Int = 0,
    var group: Long = 0,
    var latestChapterTitle: String? = null,
    var latestChapterTime: Long = System.currentTimeMillis(),
    var lastCheckCount: Int = 0,
    var totalChapterNum: Int = 0,
    var durChapterTitle: String? = null,
    var durChapterIndex: Int = 0,
    var durChapterPos: Int = 0,
    var durChapterTime: Long = System.currentTimeMillis(),
    var order: Int = 0,
    var pageAnim: Int? = null,
    var recommend: Boolean = false,
) {

    val isLocalBook: Boolean
        get() = origin == LOCAL_ORIGIN

    /** The author without a leading "作者：" label that some sites put in the field. */
    val realAuthor: String
        get() = author.replace(AUTHOR_LABEL, "")

    val displayCover: String?
        get() = coverUrl

    val displayIntro: String?
        get() = intro

    /** Chapters after the one being read. */
    val unreadChapterNum: Int
        get() = max(totalChapterNum - durChapterIndex - 1, 0)

    companion object {
        const val LOCAL_ORIGIN = "loc_book"
        const val AUDIO_TYPE = 1
        private val AUTHOR_LABEL = Regex("^\\s*作\\s*者\\s*[:：]\\s*")
    }
}
