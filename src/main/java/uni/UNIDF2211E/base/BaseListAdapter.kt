/*
 * Wraps a single-method callback taking the clicked view and its position.
 */
package uni.UNIDF2211E.base

import android.view.View

object BaseListAdapter {

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
