package uni.UNIDF2211E.ui.book.group

import androidx.fragment.app.DialogFragment

/** The book group choice; the host is its Callback. No screen opens it yet, so only the callback is used. */
class GroupSelectDialog : DialogFragment() {

    interface Callback {
        fun onGroupChanged(requestCode: Int, groupId: Long)
    }
}
