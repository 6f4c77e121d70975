/*
 * A function value that moves the read view to each page index it receives.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.databinding.ActivityBookReadBinding

class ReadViewProgressHandler(private val binding: ActivityBookReadBinding) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        binding.readView.setPageIndex(index)
    }
}
