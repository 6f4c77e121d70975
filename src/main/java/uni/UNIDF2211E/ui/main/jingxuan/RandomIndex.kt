package uni.UNIDF2211E.ui.main.jingxuan

/**
 * [count] distinct random positions in 0 until [size] (all of them, shuffled, when there are
 * fewer), or null when there is nothing to pick from.
 */
fun getRandomIndexList(count: Int, size: Int): MutableList<Int>? {
    if (size <= 0) return null
    return (0 until size).shuffled().take(count).toMutableList()
}
