package uni.UNIDF2211E.help

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.settings.AppSettings

object ThemeConfig {

    /** Day or night mode for every screen, from the night-theme setting. */
    fun applyTheme(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            if (AppSettings.isNightTheme) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
