/*
 * A function value that turns text selection on the read view's current page on or off, following
 * the boolean.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.databinding.ActivityBookReadBinding

class TextSelectionHandler(private val binding: ActivityBookReadBinding) : Function1<Boolean, Unit> {
    override fun invoke(selectAble: Boolean) {
        binding.readView.getCurPage().setSelectable(selectAble)
    }
}
