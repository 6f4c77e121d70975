/*
 * A string handler that does nothing with any value passed to it.
 */
package uni.UNIDF2211E.ui.book.read

object NoOpStringHandler : Function1<String, Unit> {
    override fun invoke(t: String) {
        // tips - 保持为空实现，不做任何事情
    }
}
