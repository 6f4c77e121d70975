package logging

import android.util.Log

/**
 * The app's error log: errors the screens catch are written here with their stack trace.
 */
object AppLog {

    private const val TAG = "AppLog"

    @JvmStatic
    fun put(message: String?, throwable: Throwable? = null) {
        Log.e(TAG, message.orEmpty(), throwable)
    }
}
