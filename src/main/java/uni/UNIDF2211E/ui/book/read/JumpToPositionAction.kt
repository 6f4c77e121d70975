/*
 * Selects text on the reader's current page from the positions array. This runs in a coroutine
 * launched on the activity, with volume-key paging switched on during the selection and off
 * afterwards.
 */
package uni.UNIDF2211E.ui.book.read

import kotlinx.coroutines.launch

class JumpToPositionAction(private val activity: ReadBookActivity, private val positions: Array<Int>) : Function0<Unit> {
    override fun invoke() {
        activity.launch {
            activity.setVolumeKeyPaging(true)
            activity.binding.readView.getCurPage().selectRange(0, positions[1], positions[2])
            // positions[3] chooses the selectInPage call, and codes other than -1, 0 and 1 add
            // nothing. Codes -1 and 1 also read positions[4].
            when(positions[3]) {
                -1 -> {
                    activity.binding.readView.getCurPage().selectInPage(1, 0, positions[4])
                }
                0 -> {
                    // The end is positions[2] plus the content length minus one. For example, 10
                    // and a length of 5 give 14.
                    activity.binding.readView.getCurPage().selectInPage(0, positions[1], positions[2] + activity.viewModel.getCurrentContent().length - 1)
                }
                1 -> {
                    activity.binding.readView.getCurPage().selectInPage(0, positions[1] + 1, positions[4])
                }
            }
            activity.binding.readView.setTextSelected(true)
            activity.setVolumeKeyPaging(false)
        }
    }
}
