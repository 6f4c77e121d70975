package logging

import android.util.Log

/**
 * A thin Log wrapper taking the message first and the tag second.
 */
object Logger {

    @JvmStatic
    fun info(message: String, tag: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun error(message: String, tag: String) {
        Log.e(tag, message)
    }
}
