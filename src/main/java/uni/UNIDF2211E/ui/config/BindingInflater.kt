/*
 * Inflates the reading-settings binding from the activity's layout inflater on each invoke, and
 * sets its root as the content view only when setContentView is true; usable as a lazy
 * initializer.
 */
package uni.UNIDF2211E.ui.config

import androidx.core.app.ComponentActivity
import uni.UNIDF2211E.databinding.ActivityReadBookSettingBinding

internal class BindingInflater(
    private val activity: ComponentActivity,
    private val setContentView: Boolean
) : () -> ActivityReadBookSettingBinding {

    override fun invoke(): ActivityReadBookSettingBinding {
        val layoutInflater = activity.layoutInflater
        val binding = ActivityReadBookSettingBinding.inflate(layoutInflater)
        if (setContentView) {
            activity.setContentView(binding.root)
        }
        return binding
    }
}
