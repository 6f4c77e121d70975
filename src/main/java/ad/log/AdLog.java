package ad.log;

import android.util.Log;

/**
 * Logger of the ad SDK internals; tag first, message second. An object given as tag is logged
 * under its class name.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void e(Object source, String message) {
        Log.e(source.getClass().getSimpleName(), message);
    }
}
