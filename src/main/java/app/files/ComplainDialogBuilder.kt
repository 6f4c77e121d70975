/*
 * Static window helpers for an activity: edge-to-edge layout, status and navigation bar colours,
 * light status-bar icons, display metrics, the navigation bar's size and side, and showing a
 * DialogFragment. setStatusBarColor picks dark or light icons from the colour's luminance through
 * ColorUtils and then applies them with setLightStatusBar.
 */
package app.files

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/**
 * Window helpers for a screen: full screen, system-bar colours and sizes, showing a dialog.
 */
object ComplainDialogBuilder {

    @JvmStatic
    fun setFullScreen(activity: Activity) {
        // Assigning the whole value drops earlier visibility flags, including a light status bar
        // set before; content is then laid out behind the status bar.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // statusBarColor is ignored while translucent status is set, so the flag is cleared here.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    /** A full-screen screen gets a transparent status bar over its own background. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, isDark: Boolean, fullScreen: Boolean) {
        // The window must draw the system bar backgrounds for statusBarColor to take effect.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = if (fullScreen) Color.TRANSPARENT else color
        // Icons turn dark only when isDark is false and the colour is light, e.g. white with
        // isDark false gives dark icons. The luminance test uses color even when the bar itself is
        // made transparent.
        setLightStatusBar(activity, !isDark && ColorUtils.isColorLight(color))
    }

    @JvmStatic
    fun setLightStatusBar(activity: Activity, isLight: Boolean) {
        val decor = activity.window.decorView
        // Only the light-status-bar bit is set or cleared; every other visibility flag is kept.
        decor.systemUiVisibility = if (isLight) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
    }

    @JvmStatic
    fun getWindowSize(activity: Activity): DisplayMetrics {
        val metrics = DisplayMetrics()
        // A new DisplayMetrics is filled from the default display on each call.
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics
    }

    @JvmStatic
    fun navigationBarHeight(activity: Activity): Int {
        val res = activity.resources
        // The size comes from the platform's navigation_bar_height dimen and is 0 when that
        // resource cannot be found.
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** Where the navigation bar sits: at the bottom, or at a side in landscape on phones. */
    @JvmStatic
    fun navigationBarGravity(activity: Activity): Int {
        // Only the display rotation decides the result: 90 maps to right, 270 to left, and any
        // other rotation to bottom.
        return when (activity.windowManager.defaultDisplay.rotation) {
            android.view.Surface.ROTATION_90 -> Gravity.RIGHT
            android.view.Surface.ROTATION_270 -> Gravity.LEFT
            else -> Gravity.BOTTOM
        }
    }

    @JvmStatic
    fun showDialog(activity: AppCompatActivity, dialog: DialogFragment) {
        // The dialog's simple class name is used as the fragment tag, so two dialogs of the same
        // class share a tag.
        dialog.show(activity.supportFragmentManager, dialog::class.java.simpleName)
    }
}
