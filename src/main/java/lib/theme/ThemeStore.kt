package lib.theme

import android.content.Context

/** Theme colours the window's bars use. */
object ThemeStore {

    fun navigationBarColor(context: Context): Int =
        ThemeColors.attrColor(context, android.R.attr.navigationBarColor)
}
