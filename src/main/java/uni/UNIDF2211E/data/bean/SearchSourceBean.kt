package uni.UNIDF2211E.data.bean

/** Posted on "UP_BOOK_SOURCE" to filter the source list by [keyWord]. */
class SearchSourceBean(var keyWord: String? = null)
