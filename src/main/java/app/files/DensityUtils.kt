/*
 * Converts dp to pixels by multiplying by the display density and adding 0.5 before truncating,
 * which rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28. Screen
 * height is reported in pixels.
 */
package app.files

import android.content.Context
import android.content.res.Resources

object DensityUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Double): Int =
        (dp * context.resources.displayMetrics.density + 0.5).toInt()

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}

/** This many dp in pixels, at the system density. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
