package uni.UNIDF2211E.data.bean

/**
 * The "follow us" promotion. type 0 opens url, 1 only closes, any other copies name; isForce
 * hides the cancel button.
 */
class DrainageBean {
    var title: String? = null
    var content: String? = null
    var isForce: Boolean = false
    var sub: String? = null
    var cancel: String? = null
    var type: Int = 0
    var url: String? = null
    var name: String? = null
}
