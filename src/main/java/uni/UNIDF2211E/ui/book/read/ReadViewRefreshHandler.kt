/*
 * A function value that refreshes the read view's content each time it is invoked with a string.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.databinding.ActivityBookReadBinding

class ReadViewRefreshHandler(private val binding: ActivityBookReadBinding) : Function1<String, Unit> {
    override fun invoke(content: String) {
        binding.readView.refreshContent()
    }
}
