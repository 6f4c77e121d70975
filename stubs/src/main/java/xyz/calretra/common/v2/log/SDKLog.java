// Stand-in for the maker's common library class xyz.calretra.common.v2.log.SDKLog (not served by any
// registry): the SDK's log calls, onto android.util.Log.
package xyz.calretra.common.v2.log;

import android.util.Log;

public class SDKLog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void stack(Throwable throwable) {
        Log.w("SDKLog", throwable);
    }
}
