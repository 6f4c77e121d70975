/*
 * Gives the navigation bar background, the theme's navigationBarColor attribute read through
 * ThemeStore.
 */
package theme

import android.content.Context
import lib.theme.ThemeStore

object NavigationBarTheme {

    fun navigationBarBackground(context: Context): Int = ThemeStore.navigationBarColor(context)
}
