package uni.UNIDF2211E.ui.book.changecover

import androidx.fragment.app.DialogFragment

/** The cover choice; the host is its Callback. No screen opens it yet, so only the callback is used. */
class ChangeCoverDialog : DialogFragment() {

    interface Callback {
        fun coverChangeTo(coverUrl: String)
    }
}
