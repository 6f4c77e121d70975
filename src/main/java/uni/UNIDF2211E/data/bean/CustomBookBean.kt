package uni.UNIDF2211E.data.bean

/** A recommended book from the bundled lists (banner, ranking, daily and search hints). */
class CustomBookBean {
    var title: String = ""
    var author: String? = null
    var img: String? = null
    var tag: String? = null
    var desc: String? = null
    var reason: String? = null
}
