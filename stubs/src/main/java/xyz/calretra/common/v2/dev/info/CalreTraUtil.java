// Stand-in for the maker's common library class xyz.calretra.common.v2.dev.info.CalreTraUtil (not
// served by any registry): the SDK's own id on this install, made once and kept in preferences.
package xyz.calretra.common.v2.dev.info;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CalreTraUtil {
    public static synchronized String getScopeSdkID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("calretra_sdk", Context.MODE_PRIVATE);
        String id = prefs.getString("sdk_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("sdk_id", id).apply();
        }
        return id;
    }
}
