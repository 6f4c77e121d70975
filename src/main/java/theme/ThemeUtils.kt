package theme

import android.content.Context
import lib.theme.ThemeColors

object ThemeUtils {

    fun accentColor(context: Context): Int = theme.accentColor(context)

    fun primaryColor(context: Context): Int = ThemeColors.primaryColor(context)

    /** The over-scroll glow colour of the theme's pagers. */
    fun pagerStyle(context: Context): Int = accentColor(context)
}
