/*
 * Colour helpers: a colour counts as light when its relative luminance is at least 0.5, and
 * darkening multiplies the HSV value by 0.8 while keeping alpha, e.g. a value of 1.0 becomes 0.8.
 */
package app.files

import android.graphics.Color
import androidx.core.graphics.ColorUtils as CoreColorUtils

object ColorUtils {

    @JvmStatic
    fun isColorLight(color: Int): Boolean = CoreColorUtils.calculateLuminance(color) >= 0.5

    /** The colour with its brightness lowered to 80%. */
    @JvmStatic
    fun darkenColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= 0.8f
        return Color.HSVToColor(Color.alpha(color), hsv)
    }
}
