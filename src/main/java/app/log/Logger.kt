package app.log

import android.util.Log

/**
 * Logger of the ad providers and the splash screen; message first, tag second.
 */
object Logger {
    @JvmStatic
    fun log(message: String, tag: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun info(message: String, tag: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun error(message: String, tag: String) {
        Log.e(tag, message)
    }
}
