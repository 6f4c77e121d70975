package uni.UNIDF2211E.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A site books are searched and read from. builtIn marks the sources bundled with the app (the
 * inner tab of the source screen); sources the user imports have it false (the outer tab).
 * bookSourceGroup may hold several groups separated by commas. searchUrl holds {{key}} and {{page}};
 * the rule fields are read by model.analyzeRule.AnalyzeRule (CSS selector, then "@" and what to take).
 * bookSourceType [Book.AUDIO_TYPE] says the source serves audio: its books are audio books and a
 * chapter's content is the chapter's audio address.
 */
@Entity(tableName = "book_sources")
class BookSource(
    @PrimaryKey
    var bookSourceUrl: String = "",
    var bookSourceName: String = "",
    var bookSourceGroup: String? = null,
    var builtIn: Boolean = false,
    var customOrder: Int = 0,
    var enabled: Boolean = true,
    var enabledExplore: Boolean = true,
    var exploreUrl: String? = null,
    var weight: Int = 0,
    var respondTime: Long = 0,
    var lastUpdateTime: Long = 0,
    var searchUrl: String? = null,
    var ruleSearchList: String? = null,
    var ruleSearchName: String? = null,
    var ruleSearchAuthor: String? = null,
    var ruleSearchKind: String? = null,
    var ruleSearchIntro: String? = null,
    var ruleSearchCoverUrl: String? = null,
    var ruleSearchLastChapter: String? = null,
    var ruleSearchBookUrl: String? = null,
    var ruleBookInfoName: String? = null,
    var ruleBookInfoAuthor: String? = null,
    var ruleBookInfoKind: String? = null,
    var ruleBookInfoIntro: String? = null,
    var ruleBookInfoCoverUrl: String? = null,
    var ruleBookInfoLastChapter: String? = null,
    var ruleBookInfoTocUrl: String? = null,
    var ruleTocList: String? = null,
    var ruleTocName: String? = null,
    var ruleTocUrl: String? = null,
    var ruleContent: String? = null,
    var bookSourceType: Int = 0,
) {

    /** The name as the lists show it, with the group in parentheses when there is one. */
    val tag: String
        get() = if (bookSourceGroup.isNullOrBlank()) bookSourceName else "$bookSourceName ($bookSourceGroup)"

    override fun equals(other: Any?) = other is BookSource && other.bookSourceUrl == bookSourceUrl

    override fun hashCode() = bookSourceUrl.hashCode()
}
