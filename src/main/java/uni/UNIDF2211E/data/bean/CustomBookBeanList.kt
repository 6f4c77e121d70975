package uni.UNIDF2211E.data.bean

/** One ranking card: a list of recommended books. */
class CustomBookBeanList {
    var customBookBeanList: List<CustomBookBean> = emptyList()
}
