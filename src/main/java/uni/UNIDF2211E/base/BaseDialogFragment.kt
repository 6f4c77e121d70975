/*
 * Subclasses pass a layout to the constructor and put their setup in onFragmentCreated, which runs
 * after the base onViewCreated with the same view and saved state.
 */
package uni.UNIDF2211E.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment base inflating layoutId; onFragmentCreated runs once the view is created.
 */
abstract class BaseDialogFragment(@LayoutRes layoutId: Int) : DialogFragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)
}
