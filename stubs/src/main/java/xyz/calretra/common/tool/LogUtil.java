// Stand-in for the maker's common library class xyz.calretra.common.tool.LogUtil (not served by any
// registry): the info log App.kt writes through, onto android.util.Log.
package xyz.calretra.common.tool;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
