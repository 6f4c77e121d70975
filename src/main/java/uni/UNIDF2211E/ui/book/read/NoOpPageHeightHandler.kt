/*
 * A page-height event handler that does nothing with any event it receives.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.data.event.PageHeightEvent

object NoOpPageHeightHandler : Function1<PageHeightEvent, Unit> {
    override fun invoke(t: PageHeightEvent) {
        // tips - 保持为空实现，不做任何事情
    }
}
