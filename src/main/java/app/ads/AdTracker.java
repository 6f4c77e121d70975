package app.ads;

import android.content.Context;

/**
 * Keeps, per ad space, when its ad was last complained about and how often.
 */
public class AdTracker {
    public static final String KEY_COMPLAIN_TIME = "asnpComplainTime";
    public static final String KEY_COMPLAIN_COUNT = "asnpComplainCount";

    public static void recordComplain(Context context, AdConfig adConfig, long timeMillis) {
        String store = CacheStore.buildFileName(adConfig.getSpaceID());
        CacheStore.put(context, store, KEY_COMPLAIN_TIME, timeMillis);
        CacheStore.put(context, store, KEY_COMPLAIN_COUNT, CacheStore.getLong(context, store, KEY_COMPLAIN_COUNT, 0) + 1);
    }
}
