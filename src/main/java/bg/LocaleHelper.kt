package bg

import android.content.Context
import android.content.res.Configuration

/**
 * Wraps a base context so that its resources use the font scale chosen in the settings.
 */
object LocaleHelper {

    fun wrapContext(context: Context): Context {
        val fontScale = FontScaleHelper.getFontScale(context)
        val config = Configuration(context.resources.configuration)
        if (config.fontScale == fontScale) return context
        config.fontScale = fontScale
        return context.createConfigurationContext(config)
    }
}
