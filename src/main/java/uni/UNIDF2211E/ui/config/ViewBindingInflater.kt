/*
 * A function object that inflates ActivitySettingNewBinding with the activity's layout inflater
 * and, only when shouldSetContentView is true, installs its root as the activity's content view.
 */
package uni.UNIDF2211E.ui.config

import androidx.core.app.ComponentActivity
import androidx.viewbinding.ViewBinding

import uni.UNIDF2211E.databinding.ActivitySettingNewBinding

class ViewBindingInflater(
    private val activity: ComponentActivity,
    private val shouldSetContentView: Boolean
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        val binding = ActivitySettingNewBinding.inflate(inflater)
        if (shouldSetContentView) {
            activity.setContentView(binding.root)
        }
        return binding
    }
}
