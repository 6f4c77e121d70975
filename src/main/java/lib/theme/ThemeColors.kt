/*
 * Reads colour attributes from the context's theme; primaryColor, backgroundColor and ThemeStore's
 * navigation-bar colour all resolve through attrColor.
 */
package lib.theme

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.words.scanner.R

/** The colours of the context's theme. */
object ThemeColors {

    fun primaryColor(context: Context): Int = attrColor(context, R.attr.colorPrimary)

    fun backgroundColor(context: Context): Int = attrColor(context, android.R.attr.colorBackground)

    /** Text colour readable on a light or a dark background. */
    fun textColor(context: Context, onLightBackground: Boolean): Int =
        if (onLightBackground) ContextCompat.getColor(context, R.color.text_title) else Color.WHITE

    internal fun attrColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // A reference to a colour resource or selector is resolved through ContextCompat, while an
        // inline colour arrives in data with resourceId 0.
        return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
    }
}
