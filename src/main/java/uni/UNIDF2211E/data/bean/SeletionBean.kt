package uni.UNIDF2211E.data.bean

/** How many rules a list holds and how many of them are selected. */
class SeletionBean(var allCount: Int, var selectCount: Int)
