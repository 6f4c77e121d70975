package uni.UNIDF2211E.data.bean

/** A book of the bundled category lists (assets extraData/<category>.json). */
class LocalTypeBean {
    var name: String = ""
    var author: String = ""
    var bookUrl: String = ""
    var latestChapterTitle: String? = null
    var coverUrl: String? = null
    var intro: String? = null
    var time: Long = 0
    var kind: String? = null
    var status: String? = null
}
