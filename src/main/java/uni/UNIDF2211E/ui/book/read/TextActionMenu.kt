/*
 * A wrap-content popup whose single item sends the selected page text to
 * ExpressAdLoader.sendToClip and then closes.
 */
package uni.UNIDF2211E.ui.book.read

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.files.ExpressAdLoader

/** The menu over selected page text: copy it. */
class TextActionMenu(private val context: Context, private val selectedText: () -> String) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    init {
        contentView = TextView(context).apply {
            text = context.getString(android.R.string.copy)
            setPadding(32, 16, 32, 16)
            setOnClickListener {
                // The text is fetched when tapped, not when the popup opens.
                ExpressAdLoader.sendToClip(context, selectedText())
                hideMenu()
            }
        }
    }

    fun show(anchor: View) {
        // Shown only if not already showing, so repeated selections leave one popup in place.
        if (!isShowing) showAsDropDown(anchor)
    }

    fun hideMenu() {
        dismiss()
    }
}
