package bg

import android.content.Context
import app.files.getPrefInt

/**
 * The font scale chosen in the settings, stored in the "fontScale" pref as tenths.
 */
object FontScaleHelper {

    fun getFontScale(context: Context): Float = context.getPrefInt("fontScale", 10) / 10f
}
