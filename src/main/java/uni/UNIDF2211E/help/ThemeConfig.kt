package uni.UNIDF2211E.help

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.DisplayMetrics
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

    /**
     * The background image picked in the style settings, scaled down to about the window size;
     * null when none is picked.
     */
    fun getBackgroundImage(context: Context, size: DisplayMetrics): Bitmap? {
        val path = AppSettings.pickedPath?.takeIf { it.isNotBlank() } ?: return null
        val uri = if (path.contains("://")) Uri.parse(path) else Uri.fromFile(java.io.File(path))
        val open = { context.contentResolver.openInputStream(uri) }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open()?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= size.widthPixels &&
            bounds.outHeight / (sample * 2) >= size.heightPixels
        ) sample *= 2
        return open()?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        }
    }
}
