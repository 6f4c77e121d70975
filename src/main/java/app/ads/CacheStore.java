/*
 * Static helpers over SharedPreferences, where the store name is the file name; config stores take
 * the asnp_cfg_ prefix and ad-space stores asnp_ad_. Writes use apply(), so the new value is in
 * memory at once and reaches disk later.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Key-value store of the SDK: one SharedPreferences file per store name.
 */
public final class CacheStore {

    public static String getStoreName(String appId) {
        return "asnp_cfg_" + appId;
    }

    public static String buildFileName(String posId) {
        return "asnp_ad_" + posId;
    }

    private static SharedPreferences prefs(Context context, String store) {
        // Goes through the application context, so any Context reaches the same private file.
        return context.getApplicationContext().getSharedPreferences(store, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String store, String key, String defaultValue) {
        return prefs(context, store).getString(key, defaultValue);
    }

    public static void putString(Context context, String store, String key, String value) {
        prefs(context, store).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String store, String key, long defaultValue) {
        return prefs(context, store).getLong(key, defaultValue);
    }

    /**
     * Same as getLong.
     */
    public static long get(Context context, String store, String key, long defaultValue) {
        return getLong(context, store, key, defaultValue);
    }

    public static void put(Context context, String store, String key, long value) {
        prefs(context, store).edit().putLong(key, value).apply();
    }

    public static boolean contains(Context context, String store, String key) {
        return prefs(context, store).contains(key);
    }

    /**
     * Returns every key of the file; CrashLogStore lists its crash records this way.
     */
    public static Map<String, ?> getAll(Context context, String store) {
        return prefs(context, store).getAll();
    }
}
