package theme

import android.content.Context
import android.util.TypedValue
import com.words.scanner.R

/** The theme's accent colour (colorAccent of the context's theme). */
fun accentColor(context: Context): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(R.attr.colorAccent, value, true)
    return value.data
}
