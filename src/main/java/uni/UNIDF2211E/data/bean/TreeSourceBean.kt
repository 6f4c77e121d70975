package uni.UNIDF2211E.data.bean

import uni.UNIDF2211E.data.entities.BookSource

/** One group of the search-source picker with its sources, folded or not. */
class TreeSourceBean {
    var groups: String = ""
    var bookSourceList: List<BookSource>? = null
    var isExpand: Boolean = false
    var isSelect: Boolean = false
}
