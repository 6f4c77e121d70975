/*
 * Tracks, per user, when each ad format was last recorded and when the manager was first
 * initialised, keeping the times both in an in-memory map and in a per-user store. init must run
 * before the checks: it sets up the UPT time and loads the five format times from the store.
 * recordType stamps a format with the current time, and isTypeWithin and isUpdateWithin compare
 * the time elapsed since a stamp with a given window.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.Map;

/**
 * 类说明：频控缓存管理器。
 * 1. 内存保存
 * 2. 按用户持久化
 */
public class FrequencyCapManager  {

    public final Context appContext;
    public final String userId;
    public final Map<String, Long> timeCache;

    public FrequencyCapManager(Context appContext, String userId) {
        this.appContext = appContext.getApplicationContext();
        this.timeCache = new ArrayMap<>();
        this.userId = userId;
    }

    /**
     * 初始化.
     */
    public void init() {
        initUpdateTime();
        loadTimeCache();
    }

    /**
     * A format with no key, as in the default case of getTypeKey, is not recorded.
     */
    public void recordType(AdFormat adFormat) {
        String typeKey = getTypeKey(adFormat);
        if(!TextUtils.isEmpty(typeKey)) {
            long currentTimeMillis = System.currentTimeMillis();
            timeCache.put(typeKey, currentTimeMillis);
            saveStoredLong(typeKey, currentTimeMillis);
        }
    }

    /**
     * 判断时间差是否小于指定时间差.
     * @param timeDiff 时间差(ms)
     * @return 小于: true，大于等于: false
     */
    public boolean isUpdateWithin(long timeDiff) {

        // Returns false when init has not put UPT into the map. Example: with UPT stored 10 000 ms
        // ago, a timeDiff of 60 000 gives true, while a timeDiff of 10 000 gives false, since the
        // test is strictly less than.
        if (timeCache != null && timeCache.containsKey("UPT")) {
            Long aLong = timeCache.get("UPT");
            return (System.currentTimeMillis() - (aLong != null ? aLong : 0L)) < timeDiff;

        }
        return false;
    }

    /**
     * 判断时间差是否小于指定时间差.
     * @param adFormat 广告形式
     * @param timeDiff 时间差(ms)
     * @return 小于: true，大于等于: false
     */
    public boolean isTypeWithin(AdFormat adFormat, long timeDiff) {
        String typeKey = getTypeKey(adFormat);
        // A format that was never recorded has no entry, so it counts as outside the window and
        // gives false.
        if(!TextUtils.isEmpty(typeKey) && timeCache != null && timeCache.containsKey(typeKey)) {
            Long aLong = timeCache.get(typeKey);
            return (System.currentTimeMillis() - (aLong != null ? aLong : 0L)) < timeDiff;
        }
        return false;
    }



    public final String getTypeKey(AdFormat adFormat) {
        switch (adFormat) {
            case SPLASH:
                return "SCD";
            case BANNER:
                return "BCD";
            case NATIVE:
                return "NCD";
            case INTERSTITIAL:
                return "ICD";
            case VIDEO:
                return "VCD";
            default:
                return null;
        }
    }

    public final void initUpdateTime() {
        long updateTime = getStoredLong("UPT", 0);
        // A stored 0 is treated as no value, so the first run stores the current time and later
        // runs keep that time.
        if(updateTime == 0) {
            updateTime = System.currentTimeMillis();
            saveStoredLong("UPT", updateTime);
        }
        timeCache.put("UPT", updateTime);
    }

    public final void loadTimeCache() {
        String[] keys = new String[]{"SCD", "BCD", "NCD", "ICD","VCD"};
        for (String key : keys) {
            long timeStamp = getStoredLong(key, 0L);
            if (timeStamp != 0) {
                timeCache.put(key, timeStamp);
            }
        }
    }

    public final void saveStoredLong(String typeKey, long data) {
        if (!TextUtils.isEmpty(typeKey)) {
            CacheStore.put(appContext, getUserKey(), typeKey, data);
        }
    }

    public final long getStoredLong(String typeKey, long defaultValue) {

        if (!TextUtils.isEmpty(typeKey) && CacheStore.contains(appContext, getUserKey(), typeKey)) {
            return CacheStore.get(appContext, getUserKey(), typeKey, defaultValue);
        }
        return defaultValue;
    }

    public final String getUserKey() {
        return String.format("asnp_user_%s", userId);
    }


}
