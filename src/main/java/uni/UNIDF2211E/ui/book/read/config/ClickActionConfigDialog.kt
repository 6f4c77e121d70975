/*
 * Shows the stored action of each of the nine zones and cycles it on tap, saving each step at once
 * under "clickAction" plus the zone name.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.files.getPrefInt
import app.files.putPrefInt
import com.words.scanner.R
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.databinding.DialogClickActionConfigBinding
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding

/** The nine click zones of the page; tapping a zone steps its action: menu, next page, previous page. */
class ClickActionConfigDialog : BaseDialogFragment(R.layout.dialog_click_action_config) {

    private val binding by viewBinding(DialogClickActionConfigBinding::bind)
    private val actionNames = arrayOf("菜单", "下一页", "上一页")

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener { dismiss() }
        with(binding) {
            // Maps each label to its zone name and default action (0 menu, 1 next, 2 previous):
            // the whole left column defaults to previous, the right column to next, and the centre
            // to the menu.
            mapOf(
                tvTopLeft to ("TopLeft" to 2), tvTopCenter to ("TopCenter" to 2), tvTopRight to ("TopRight" to 1),
                tvMiddleLeft to ("MiddleLeft" to 2), tvMiddleCenter to ("MiddleCenter" to 0), tvMiddleRight to ("MiddleRight" to 1),
                tvBottomLeft to ("BottomLeft" to 2), tvBottomCenter to ("BottomCenter" to 1), tvBottomRight to ("BottomRight" to 1),
            )
        }.forEach { (textView, zone) -> bindZone(textView, "clickAction${zone.first}", zone.second) }
    }

    private fun bindZone(textView: TextView, key: String, def: Int) {
        val context = requireContext()
        // The stored value is clamped only for display.
        textView.text = actionNames[context.getPrefInt(key, def).coerceIn(0, 2)]
        textView.setOnClickListener {
            // Steps 0→1→2→0 from the stored value, so a previous-page zone (2) becomes menu (0).
            val action = (context.getPrefInt(key, def) + 1) % actionNames.size
            context.putPrefInt(key, action)
            textView.text = actionNames[action]
        }
    }
}
