/*
 * Stores app, device and ad settings as key-value pairs in five private SharedPreferences files
 * named "app", "system_config", "device", "ad_config" and "ssp_config", through static getter and
 * setter pairs that share the same key strings. Each getter opens its file on every call and
 * returns a default when the key is absent, so callers get a value before any setter has run; each
 * setX method writes one key and calls apply. A few methods do more. hasDayChangedSinceLastSave
 * compares local calendar days and saves only on a change. The resetInterShowTime and
 * resetRewardShowTime pair stores 0 as the show time on the first call of a new day, and
 * getTimeSinceInterShow and getTimeSinceRewardShow turn the stored time into elapsed milliseconds.
 * The increment and clear methods keep daily show counters in ad_config.
 */
package app.files;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import api.Hosts;
import uni.UNIDF2211E.App;

/**
 * Holds no fields. Every method fetches its SharedPreferences by file name from the passed
 * Context, so two methods that touch the same key share it only through that file. apply updates
 * the in-memory copy at once and writes to disk later without reporting failure. A getter called
 * right after a setter in the same process therefore sees the new value, but a process death
 * before the disk write can lose it.
 */
public class AppConfigStore {

    // First launch flag
    public static boolean isFirst(Context context) {
        // The default is true, so a fresh install, or a cleared "app" file, reports a first launch
        // until setFirst(context, false) is stored.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sp.getBoolean("first", true);
    }

    public static void setFirst(Context context, boolean first) {
        // Uses the same edit, put and apply sequence as the other setters, chained into one
        // expression.
        context.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("first", first).apply();
    }

    // App open count
    public static int getOpenTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // The default is 1, so a count that was never saved already reads as one open. Adding one
        // to it and passing the result to setOpenTimes stores 2.
        return sp.getInt("open_times", 1);
    }

    public static void setOpenTimes(Context context, int openTimes) {
        // Stores the value as given, with no comparison against the current count, so a caller can
        // also lower or reset it here.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("open_times", openTimes);
        editor.apply();
    }

    // Returns true when the calendar day differs from the last saved one, and saves the current time then
    public static boolean hasDayChangedSinceLastSave(Context context) {
        // Uses the "system_config" file, not the "app" file that holds the first-launch flag and
        // the open count.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        long currentTime = System.currentTimeMillis();
        // An absent key reads as 0, the epoch. Its local midnight never equals today's, so the
        // very first call returns true and saves.
        long lastSavedTime = sp.getLong("last_saved_time", 0);

        // Calendar.getInstance starts at the current moment in the default time zone. Zeroing
        // hour, minute, second and millisecond moves it to today's local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startOfDayCurrent = calendar.getTimeInMillis();

        Calendar lastSavedCalendar = Calendar.getInstance();
        // Applies the same truncation to the saved instant, so the two midnights match exactly
        // when both instants fall on the same local day. Saved at 23:50 and checked at 00:10 the
        // next day gives different midnights and returns true. Checked at 08:00 the same day gives
        // equal midnights and returns false.
        lastSavedCalendar.setTimeInMillis(lastSavedTime);
        lastSavedCalendar.set(Calendar.HOUR_OF_DAY, 0);
        lastSavedCalendar.set(Calendar.MINUTE, 0);
        lastSavedCalendar.set(Calendar.SECOND, 0);
        lastSavedCalendar.set(Calendar.MILLISECOND, 0);
        long startOfDayLastSaved = lastSavedCalendar.getTimeInMillis();

        // The test is inequality, not later-than, so a clock set back to an earlier day also
        // counts as a change.
        boolean changed = startOfDayCurrent != startOfDayLastSaved;
        // Only a change writes. Later calls on the same day leave the saved time at the first call
        // of that day. Because apply updates memory first, a second call in the same process
        // already returns false.
        if (changed) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putLong("last_saved_time", currentTime);
            editor.apply();
        }
        return changed;
    }

    /**
     * Returns 0 until setOutTime stores a value; it reads the same "system_config" key that
     * setOutTime writes.
     */
    public static long getOutTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        return sp.getLong("out_time", 0);
    }

    /**
     * Returns 0 until setReadTime stores a value. read_time is a separate key from read_real_time
     * and today_read_time, which have their own pairs.
     */
    public static long getReadTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        return sp.getLong("read_time", 0);
    }

    public static String getUrl(Context context) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        // The fallback is computed by Hosts.resolve on each call that finds no stored url. Once
        // setUrl has stored a string, that string is returned as is and Hosts.resolve is not
        // called.
        return sp.getString("url", Hosts.resolve("https://share.example/app"));
    }

    public static boolean isList(Context context) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        // Defaults to false until setIsList stores a value.
        return sp.getBoolean("is_list", false);
    }

    // Usage time, keyed by the current version code
    public static long getUseTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        // Appends the version code to the key, so each app version keeps its own value. With
        // version code 42 the key is "use_time42". After an update to 43 this returns the default
        // 0 until setUseTime writes "use_time43".
        return sp.getLong("use_time" + App.getAppNonNull().getVersionCode(), 0);
    }

    public static int getMaleLike(Context context) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        // Returns 0 until setMaleLike stores a value.
        return sp.getInt("male_like", 0);
    }

    public static String getMinInterval(Context context) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        // Kept as a String with the default "600000". A caller that needs a number must parse it,
        // and setMinInterval accepts any string.
        return sp.getString("min_interval", "600000");
    }

    public static String getSign(Context context) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        // Returns the stored value, or the fixed colon-separated default in this line when none is
        // stored; setSign replaces it.
        return sp.getString("sign", "1B:B5:78:37:EB:1D:B7:F6:01:24:29:FB:B9:DA:80:FC:4B:1A:28:A0");
    }

    public static String getConfigUuid(Context context) {
        // Reads from the "device" file, which also holds daoxu_book, the banner positions and the
        // download URL set. The default is an empty string.
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        return sp.getString("config_uuid", "");
    }

    public static String getDaoxuBook(Context context) {
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        // Returns an empty string until setDaoxuBook stores one.
        return sp.getString("daoxu_book", "");
    }

    public static boolean isFirstOpenAdNew(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is true, unlike open_ad whose default is false. This flag reads true until
        // setFirstOpenAdNew(context, false) is stored.
        return sp.getBoolean("first_open_ad_new", true);
    }

    // Banner male position
    public static String getBannerMalePos(Context context) {
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        // Reads from the "device" file with an empty-string default. banner_female_pos is written
        // by its own setter under a separate key.
        return sp.getString("banner_male_pos", "");
    }

    public static Set<String> getDownloadUrls(Context context) {
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        // A set returned from SharedPreferences must not be changed in place. To update it, build
        // a new set and pass that to setDownloadUrls. When the key is absent, a fresh empty
        // HashSet is returned instead.
        return sp.getStringSet("download_url", new HashSet<>());
    }

    // Ad switch
    public static boolean isOpenAd(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is false, so ads stay off until setOpenAd(context, true) is stored.
        return sp.getBoolean("open_ad", false);
    }

    // Guide ad switch
    public static boolean isOpenGuideAd(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is true, the opposite of the open_ad, open_insert_ad and open_insert_page_ad
        // switches.
        return sp.getBoolean("open_guide_ad", true);
    }

    public static int getAd1GuideProbability(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // Defaults to 0, as do the own, bd, ks and csj guide probabilities.
        return sp.getInt("ad1_guide_probability", 0);
    }

    public static int getAllGuideClick(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 100; setAllGuideClick overrides it.
        return sp.getInt("all_guide_click", 100);
    }

    // Own guide ad
    public static int getOwnGuideProbability(Context context) {
        // Defaults to 0 until setOwnGuideProbability stores a value.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sp.getInt("own_guide_probability", 0);
    }

    public static int getBdGuideProbability(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // Defaults to 0 until setBdGuideProbability stores a value.
        return sp.getInt("bd_guide_probability", 0);
    }

    // KS guide ad
    public static int getKsGuideProbability(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // Defaults to 0 until setKsGuideProbability stores a value.
        return sp.getInt("ks_guide_probability", 0);
    }

    // Smo guide ad
    public static int getSmoGuideProbability(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // This is the only guide probability here with a nonzero default, 20; ad1, own, bd, ks and
        // csj all default to 0.
        return sp.getInt("smo_guide_probability", 20);
    }

    public static int getCsjGuideProbability(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // Defaults to 0 until setCsjGuideProbability stores a value.
        return sp.getInt("csj_guide_probability", 0);
    }

    // Insert ad switch
    public static boolean isOpenInsertAd(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is false.
        return sp.getBoolean("open_insert_ad", false);
    }

    // Interstitial ad display times
    public static int getInsertTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 3, the same default that insert_jing_xuan_times and insert_booklist_times
        // use.
        return sp.getInt("insert_times", 3);
    }

    public static void setInsertTimes(Context context, int times) {
        // Writes the key that getInsertTimes reads, replacing its default of 3.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("insert_times", times);
        editor.apply();
    }

    // Insert page ad switch
    public static boolean isOpenInsertPageAd(Context context) {
        // The default is false.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sp.getBoolean("open_insert_page_ad", false);
    }

    /**
     * The smo, csj, bd and ks banner probabilities are each written under their own ad_config key.
     * Values are stored as passed, with no range check and no rule that they add up to any total.
     */
    public static void setSmoBannerProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("smo_banner_probability", probability);
        editor.apply();
    }

    public static void setCsjBannerProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("csj_banner_probability", probability);
        editor.apply();
    }

    public static void setBdBannerProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("bd_banner_probability", probability);
        editor.apply();
    }

    public static void setKsBannerProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ks_banner_probability", probability);
        editor.apply();
    }

    // KS guide ad
    public static void setKsGuideProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ks_guide_probability", probability);
        editor.apply();
    }

    /**
     * Writes the key that getBdGuideProbability reads.
     */
    public static void setBdGuideProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("bd_guide_probability", probability);
        editor.apply();
    }

    // Ad1 guide ad
    public static void setAd1GuideProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ad1_guide_probability", probability);
        editor.apply();
    }

    /**
     * Stores the ad1 insert probability under its own key, separate from ad1_guide_probability.
     */
    public static void setAd1InsertProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ad1_insert_probability", probability);
        editor.apply();
    }

    // Own guide ad
    public static void setOwnGuideProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("own_guide_probability", probability);
        editor.apply();
    }

    /**
     * Writes the key that getCsjGuideProbability reads.
     */
    public static void setCsjGuideProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("csj_guide_probability", probability);
        editor.apply();
    }

    // Smo guide ad
    public static void setSmoGuideProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("smo_guide_probability", probability);
        editor.apply();
    }

    /**
     * Replaces the default of 100 that getAllGuideClick returns.
     */
    public static void setAllGuideClick(Context context, int count) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("all_guide_click", count);
        editor.apply();
    }

    // Get guide click times
    public static int getGuideClick(Context context) {
        // The default is 5.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        return sp.getInt("guide_click", 5);
    }

    // Set guide click times
    public static void setGuideClick(Context context, int count) {
        // Writes the key behind getGuideClick; guide_click_now is kept separately.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("guide_click", count);
        editor.apply();
    }

    public static int getGuideClickNow(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 0. This class never compares it with guide_click or resets it, so any
        // such check is left to callers.
        return sp.getInt("guide_click_now", 0);
    }

    public static void setGuideClickNow(Context context, int count) {
        // Stores the count as passed; a caller that counts clicks reads, adds one and writes back
        // through this pair.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("guide_click_now", count);
        editor.apply();
    }

    public static long getForceDiff(Context context) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        // Stored as a long with the default 1800000; setForceDiff replaces it.
        return sp.getLong("force_diff", 1800000);
    }

    public static void setForceDiff(Context context, long forceDiff) {
        // Writes the key that getForceDiff reads.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("force_diff", forceDiff);
        editor.apply();
    }

    public static void setOutTime(Context context, long time) {
        // Writes the key that getOutTime reads.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("out_time", time);
        editor.apply();
    }

    public static void setReadTime(Context context, long time) {
        // Writes the key that getReadTime reads.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("read_time", time);
        editor.apply();
    }

    public static long getReadRealTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        // Returns 0 until setReadRealTime stores a value.
        return sp.getLong("read_real_time", 0);
    }

    public static void setReadRealTime(Context context, long time) {
        // Writes the key that getReadRealTime reads.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("read_real_time", time);
        editor.apply();
    }

    public static long getTodayReadTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        // Returns 0 until setTodayReadTime stores a value. Nothing in this class resets it when
        // the day changes.
        return sp.getLong("today_read_time", 0);
    }

    public static void setTodayReadTime(Context context, long time) {
        // Writes the key that getTodayReadTime reads.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("today_read_time", time);
        editor.apply();
    }

    public static void setUrl(Context context, String url) {
        // Once a string is stored, getUrl stops using Hosts.resolve. Passing null to putString
        // acts as removing the key, so getUrl falls back to Hosts.resolve again.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("url", url);
        editor.apply();
    }

    public static void setShowUpdate(Context context, boolean show) {
        // Writes to the "app" file; isShowUpdate reads it back with a default of false.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("show_update", show);
        editor.apply();
    }

    // Usage time, keyed by the current version code
    public static void setUseTime(Context context, long useTime) {
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Must build the key exactly as getUseTime does, with the current version code appended,
        // or the two methods would touch different keys.
        editor.putLong("use_time" + App.getAppNonNull().getVersionCode(), useTime);
        editor.apply();
    }

    public static void setIsList(Context context, boolean isList) {
        // Writes the key that isList reads.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("is_list", isList);
        editor.apply();
    }

    public static void setMaleLike(Context context, int maleLike) {
        // Writes the key that getMaleLike reads.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("male_like", maleLike);
        editor.apply();
    }

    public static void setMinInterval(Context context, String minInterval) {
        // Stores the string as given, so it replaces the default "600000" without any parsing or
        // check.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("min_interval", minInterval);
        editor.apply();
    }

    // Insert ad interval
    public static void setInsertInterval(Context context, String interval) {
        // Writes to "system_config", not "ad_config" where the other insert ad values live.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("insert_interval", interval);
        editor.apply();
    }

    public static void setSign(Context context, String sign) {
        // Writes the key that getSign reads, replacing its fixed default.
        SharedPreferences sp = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("sign", sign);
        editor.apply();
    }

    public static void setConfigUuid(Context context, String uuid) {
        // Writes to the "device" file; getConfigUuid returns an empty string until this has run.
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("config_uuid", uuid);
        editor.apply();
    }

    public static void setDaoxuBook(Context context, String book) {
        // Writes the key that getDaoxuBook reads.
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("daoxu_book", book);
        editor.apply();
    }

    public static void setFirstOpenAdNew(Context context, boolean isFirstOpen) {
        // Writes the key behind isFirstOpenAdNew; storing false ends its default of true.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("first_open_ad_new", isFirstOpen);
        editor.apply();
    }

    // Banner male position
    public static void setBannerMalePos(Context context, String pos) {
        // Writes the key that getBannerMalePos reads.
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("banner_male_pos", pos);
        editor.apply();
    }

    // Banner female position
    public static void setBannerFemalePos(Context context, String pos) {
        // Stored in "device" next to banner_male_pos, under its own key.
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("banner_female_pos", pos);
        editor.apply();
    }

    public static void setDownloadUrls(Context context, Set<String> urls) {
        // Replaces the whole set under download_url. To add one URL, pass a new set holding the
        // earlier entries plus the new one.
        SharedPreferences sp = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet("download_url", urls);
        editor.apply();
    }

    // Ad switch
    public static void setOpenAd(Context context, boolean openAd) {
        // Writes the key that isOpenAd reads.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("open_ad", openAd);
        editor.apply();
    }

    public static void setAdTaku(Context context, int adTaku) {
        // Unlike the lowercase keys elsewhere, AD_TAKU, AD_GDT and AD_KS are uppercase, and any
        // reader must use the same spelling and case.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("AD_TAKU", adTaku);
        editor.apply();
    }

    public static void setAdGdt(Context context, int adGdt) {
        // Stores the value under the uppercase key AD_GDT.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("AD_GDT", adGdt);
        editor.apply();
    }

    public static void setAdKs(Context context, int adKs) {
        // Stores the value under the uppercase key AD_KS.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("AD_KS", adKs);
        editor.apply();
    }

    // Guide ad switch
    public static void setOpenGuideAd(Context context, boolean openGuideAd) {
        // Writes the key behind isOpenGuideAd; storing false replaces its default of true.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("open_guide_ad", openGuideAd);
        editor.apply();
    }

    // Insert ad switch
    public static void setOpenInsertAd(Context context, boolean openInsertAd) {
        // Writes the key that isOpenInsertAd reads.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("open_insert_ad", openInsertAd);
        editor.apply();
    }

    // Insert page ad switch
    public static void setOpenInsertPageAd(Context context, boolean openInsertPageAd) {
        // Writes the key that isOpenInsertPageAd reads.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("open_insert_page_ad", openInsertPageAd);
        editor.apply();
    }

    // Page ad switch
    public static void setOpenPageAd(Context context, boolean openPageAd) {
        // Stores open_page_ad, a separate switch from open_insert_page_ad and open_page_banner_ad.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("open_page_ad", openPageAd);
        editor.apply();
    }

    // Page banner ad switch
    public static void setOpenPageBannerAd(Context context, boolean openPageBannerAd) {
        // Stores open_page_banner_ad in "ad_config".
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("open_page_banner_ad", openPageBannerAd);
        editor.apply();
    }

    /**
     * The page probabilities for own, bd, csj, ks and smo are each stored under their own key.
     * Values are kept as passed, with no range check.
     */
    public static void setOwnPageProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("own_page_probability", probability);
        editor.apply();
    }

    /**
     * Stores the bd page probability.
     */
    public static void setBdPageProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("bd_page_probability", probability);
        editor.apply();
    }

    /**
     * Stores the csj page probability.
     */
    public static void setCsjPageProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("csj_page_probability", probability);
        editor.apply();
    }

    /**
     * Stores the ks page probability.
     */
    public static void setKsPageProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ks_page_probability", probability);
        editor.apply();
    }

    /**
     * Stores the smo page probability, separate from smo_small_page_probability.
     */
    public static void setSmoPageProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("smo_page_probability", probability);
        editor.apply();
    }

    /**
     * The small-page probabilities for smo, csj, bd and ks use keys separate from the page ones.
     */
    public static void setSmoSmallPageProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("smo_small_page_probability", probability);
        editor.apply();
    }

    /**
     * Stores the csj small-page probability.
     */
    public static void setCsjSmallPageProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("csj_small_page_probability", probability);
        editor.apply();
    }

    /**
     * Stores the bd small-page probability.
     */
    public static void setBdSmallPageProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("bd_small_page_probability", probability);
        editor.apply();
    }

    /**
     * Stores the ks small-page probability.
     */
    public static void setKsSmallPageProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ks_small_page_probability", probability);
        editor.apply();
    }

    /**
     * The insert probabilities for ks, bd, csj and smo are each stored under their own ad_config
     * key, separate from ad1_insert_probability.
     */
    public static void setKsInsertProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ks_insert_probability", probability);
        editor.apply();
    }

    /**
     * Stores the bd insert probability.
     */
    public static void setBdInsertProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("bd_insert_probability", probability);
        editor.apply();
    }

    /**
     * Stores the csj insert probability.
     */
    public static void setCsjInsertProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("csj_insert_probability", probability);
        editor.apply();
    }

    /**
     * Stores the smo insert probability.
     */
    public static void setSmoInsertProbability(Context context, int probability) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("smo_insert_probability", probability);
        editor.apply();
    }

    /**
     * Stores insert_fen_lei_times in "ad_config".
     */
    public static void setInsertFenLeiTimes(Context context, int times) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("insert_fen_lei_times", times);
        editor.apply();
    }

    /**
     * Writes the key that getInsertJingXuanTimes reads.
     */
    public static void setInsertJingXuanTimes(Context context, int times) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("insert_jing_xuan_times", times);
        editor.apply();
    }

    public static int getInsertJingXuanTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 3.
        return sp.getInt("insert_jing_xuan_times", 3);
    }

    /**
     * Writes the key that getAdInterShowCounts reads.
     */
    public static void setAdInterShowCounts(Context context, int counts) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ad_intershowcounts", counts);
        editor.apply();
    }

    public static int getAdInterShowCounts(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 5.
        return sp.getInt("ad_intershowcounts", 5);
    }

    public static void setAdInterShowGap(Context context, int gap) {
        // Writes the key that getAdInterShowGap reads.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ad_intershowgap", gap);
        editor.apply();
    }

    public static int getAdInterShowGap(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 10.
        return sp.getInt("ad_intershowgap", 10);
    }

    public static void setAdInterTodayTimes(Context context, int times) {
        // The key mixes case, "ad_intertodayTimes", and getAdInterTodayTimes uses the same
        // spelling.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ad_intertodayTimes", times);
        editor.apply();
    }

    public static int getAdInterTodayTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 15.
        return sp.getInt("ad_intertodayTimes", 15);
    }

    public static void setAdRewardShowCounts(Context context, int counts) {
        // Writes the key that getAdRewardShowCounts reads.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ad_rewardshowcounts", counts);
        editor.apply();
    }

    public static int getAdRewardShowCounts(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 3.
        return sp.getInt("ad_rewardshowcounts", 3);
    }

    public static void setAdRewardShowGap(Context context, int gap) {
        // Writes the key that getAdRewardShowGap reads.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ad_rewardshowgap", gap);
        editor.apply();
    }

    public static int getAdRewardShowGap(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 15.
        return sp.getInt("ad_rewardshowgap", 15);
    }

    public static void setAdRewardTodayTimes(Context context, int times) {
        // The key mixes case, "ad_rewardtodayTimes", matching getAdRewardTodayTimes.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ad_rewardtodayTimes", times);
        editor.apply();
    }

    public static int getAdRewardTodayTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 25.
        return sp.getInt("ad_rewardtodayTimes", 25);
    }

    // Drainage open switch
    public static boolean isDrainageOpen(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // Reads from the "app" file with a default of false.
        return sp.getBoolean("drainage_open", false);
    }

    public static void setDrainageOpen(Context context, boolean drainageOpen) {
        // Writes the key that isDrainageOpen reads.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("drainage_open", drainageOpen);
        editor.apply();
    }

    // Drainage open times
    public static long getDrainageOpenTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // Stored as a long with the default 1, so a count that was never saved reads as one.
        return sp.getLong("drainage_open_times", 1);
    }

    public static void setDrainageOpenTimes(Context context, long drainageOpenTimes) {
        // Writes the key that getDrainageOpenTimes reads.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("drainage_open_times", drainageOpenTimes);
        editor.apply();
    }

    // Guide count
    public static int getGuideCount(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // The default is 0, while the limit read by getGuideLimitCount defaults to 5.
        return sp.getInt("guide_count", 0);
    }

    public static void setGuideCount(Context context, int guideCount) {
        // Writes the key that getGuideCount reads, with no check against the limit.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("guide_count", guideCount);
        editor.apply();
    }

    // Guide count upper limit
    public static void setGuideLimitCount(Context context, int guideLimitCount) {
        // Writes the key that getGuideLimitCount reads.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("guide_limit_count", guideLimitCount);
        editor.apply();
    }

    public static int getGuideLimitCount(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // The default is 5.
        return sp.getInt("guide_limit_count", 5);
    }

    public static void setInsertBooklistTimes(Context context, int times) {
        // Writes the key that getInsertBooklistTimes reads.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("insert_booklist_times", times);
        editor.apply();
    }

    public static int getInsertBooklistTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 3.
        return sp.getInt("insert_booklist_times", 3);
    }

    public static Set<String> getGuideClickPoints(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The same rule as for the download URLs applies: do not change the returned set in place,
        // and when the key is absent a fresh empty HashSet is returned.
        return sp.getStringSet("guide_click_point", new HashSet<>());
    }

    public static void setGuideClickPoints(Context context, Set<String> guideClickPoints) {
        // Replaces the whole guide_click_point set with the one passed.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putStringSet("guide_click_point", guideClickPoints);
        editor.apply();
    }

    public static void setSmsOpen(Context context, boolean smsOpen) {
        // Writes the key that isSmsOpen reads.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("sms_open", smsOpen);
        editor.apply();
    }

    public static boolean isSmsOpen(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // The default is false.
        return sp.getBoolean("sms_open", false);
    }

    public static void setShowTuijian(Context context, boolean showTuijian) {
        // Stores show_tuijian in the "app" file.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("show_tuijian", showTuijian);
        editor.apply();
    }

    public static boolean isShowUpdate(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // The default is false; setShowUpdate writes it.
        return sp.getBoolean("show_update", false);
    }

    public static boolean isRequestLocation(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // The default is false.
        return sp.getBoolean("request_location", false);
    }

    public static void setRequestLocation(Context context, boolean requestLocation) {
        // Writes the key that isRequestLocation reads.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("request_location", requestLocation);
        editor.apply();
    }

    public static void setConfigAreaT(Context context, int configAreaT) {
        // Only this setter and the next three use the "ssp_config" file, each writing one int key.
        SharedPreferences sp = context.getSharedPreferences("ssp_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("config_area_t", configAreaT);
        editor.apply();
    }

    public static void setConfigAreaB(Context context, int configAreaB) {
        // Stores config_area_b in "ssp_config".
        SharedPreferences sp = context.getSharedPreferences("ssp_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("config_area_b", configAreaB);
        editor.apply();
    }

    public static void setGuideClickWith(Context context, int guideClickWith) {
        // Stores guide_click_with in "ssp_config".
        SharedPreferences sp = context.getSharedPreferences("ssp_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("guide_click_with", guideClickWith);
        editor.apply();
    }

    public static void setGuideClickCenter(Context context, int guideClickCenter) {
        // Stores guide_click_center in "ssp_config".
        SharedPreferences sp = context.getSharedPreferences("ssp_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("guide_click_center", guideClickCenter);
        editor.apply();
    }

    public static void setTodayTimes(Context context, long todayTimes) {
        // Stored as a long in the "app" file. It is independent of the today_inter_ad_show_times
        // and today_reward_ad_show_times counters in "ad_config".
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("today_times", todayTimes);
        editor.apply();
    }

    public static long getTodayTimes(Context context) {
        // The default is 0.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        return sp.getLong("today_times", 0);
    }

    public static void setOwnGuideImageUrl(Context context, String url) {
        // The own guide and own page strings, image URLs, jump URLs, title and description, are
        // each stored as passed under their own ad_config key.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("own_guide_image_url", url);
        editor.apply();
    }

    public static void setOwnGuideJumpUrl(Context context, String url) {
        // Stores the own guide jump URL.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("own_guide_jump_url", url);
        editor.apply();
    }

    public static void setOwnPageImageUrl(Context context, String url) {
        // Stores the own page image URL.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("own_page_image_url", url);
        editor.apply();
    }

    public static void setOwnPageDesc(Context context, String desc) {
        // Stores the own page description.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("own_page_desc", desc);
        editor.apply();
    }

    public static void setOwnPageTitle(Context context, String title) {
        // Stores the own page title.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("own_page_title", title);
        editor.apply();
    }

    public static void setOwnPageJumpUrl(Context context, String url) {
        // Stores the own page jump URL.
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("own_page_jump_url", url);
        editor.apply();
    }

    public static void setDrainageVersion(Context context, long versionCode) {
        // Writes the key that getDrainageVersion reads, so a stored value replaces the installed
        // version code as the result.
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("drainage_version", versionCode);
        editor.apply();
    }

    // Defaults to the installed package's version code
    public static long getDrainageVersion(Context context) {
        SharedPreferences sp = context.getSharedPreferences("app", Context.MODE_PRIVATE);
        // The package info is fetched and null-checked before the stored value is read. A null
        // from PackageInfoSource therefore throws NullPointerException even when drainage_version
        // is already stored.
        PackageInfo packageInfo = PackageInfoSource.INSTANCE.getPackageInfo();
        Objects.requireNonNull(packageInfo);
        // versionCode is an int and is widened to long to serve as the default.
        return sp.getLong("drainage_version", packageInfo.versionCode);
    }

    // Milliseconds since the last interstitial show, or 0 when the stored time is 0
    public static long getTimeSinceInterShow(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // If the key was never written, the default 15 applies, so the result is the current epoch
        // milliseconds minus 15.
        long lastShowTime = sp.getLong("last_show_time_inter", 15);
        // 0 is the value resetInterShowTime stores on the first call of a new day, so right after
        // that call this returns 0 rather than the time since the epoch.
        if (lastShowTime == 0) {
            return 0;
        }
        // The result is negative if the stored time lies in the future, for example after the
        // device clock is set back.
        return System.currentTimeMillis() - lastShowTime;
    }

    // Milliseconds since the last rewarded show, or 0 when the stored time is 0
    public static long getTimeSinceRewardShow(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // If the key was never written, the default 3 applies, so the result is the current epoch
        // milliseconds minus 3.
        long lastShowTime = sp.getLong("last_show_time_reward", 3);
        // Matches the 0 that resetRewardShowTime stores on the first call of a new day.
        if (lastShowTime == 0) {
            return 0;
        }
        return System.currentTimeMillis() - lastShowTime;
    }

    public static int getTodayInterAdShowTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 0, which is also the value read after clearTodayInterAdShowTimes removes
        // the key.
        return sp.getInt("today_inter_ad_show_times", 0);
    }

    public static void incrementTodayInterAdShowTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // Reads the current count, adds one and writes it back; for example, a stored 4 becomes 5.
        // Because apply updates memory first, the getter sees the new count at once.
        int currentTimes = sp.getInt("today_inter_ad_show_times", 0) + 1;
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("today_inter_ad_show_times", currentTimes);
        editor.apply();
    }

    public static void clearTodayInterAdShowTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removing the key, rather than storing 0, lets the getter's default of 0 take effect.
        editor.remove("today_inter_ad_show_times");
        editor.apply();
    }

    public static int getTodayRewardAdShowTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The default is 0.
        return sp.getInt("today_reward_ad_show_times", 0);
    }

    public static void incrementTodayRewardAdShowTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // Same read, add one and write back as the interstitial counter, under the reward key; a
        // key that was never set goes from 0 to 1.
        int currentTimes = sp.getInt("today_reward_ad_show_times", 0) + 1;
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("today_reward_ad_show_times", currentTimes);
        editor.apply();
    }

    public static void clearTodayRewardAdShowTimes(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // With the key removed, getTodayRewardAdShowTimes reads 0 again.
        editor.remove("today_reward_ad_show_times");
        editor.apply();
    }

    // On a new day clears the interstitial show time and stores the day start, otherwise records now
    public static void resetInterShowTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // The editor is opened before the reads, but nothing is written until the single apply at
        // the end, so both puts in the new-day branch land together.
        SharedPreferences.Editor editor = sp.edit();
        long currentTime = System.currentTimeMillis();
        long lastShowTime = sp.getLong("last_show_time_inter", 0);
        // Holds the local midnight stored by an earlier call. It is 0 on first use, which never
        // equals today's midnight.
        long day = sp.getLong("last_show_date_inter", 0);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Uses the same local-midnight truncation as hasDayChangedSinceLastSave, in the default
        // time zone.
        long startOfDay = calendar.getTimeInMillis();

        // On the first call of a day, yesterday's midnight does not match, so the show time is set
        // to 0 and today's midnight is stored. A later call that day finds a match and stores the
        // current time. getTimeSinceInterShow therefore reads 0 after the first call of a day and
        // a real elapsed time after later calls.
        if (day != startOfDay) {
            editor.putLong("last_show_time_inter", 0);
            // Stores today's midnight, so the next call on the same day takes the other branch.
            editor.putLong("last_show_date_inter", startOfDay);
        } else {
            // Only on a day that already has a stored midnight does the current time become the
            // last show time.
            editor.putLong("last_show_time_inter", currentTime);
        }
        // Nothing is written before this apply, so the day and time keys are updated together.
        editor.apply();
    }

    // On a new day clears the rewarded show time and stores the day start, otherwise records now
    public static void resetRewardShowTime(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ad_config", Context.MODE_PRIVATE);
        // Mirrors resetInterShowTime using the reward keys, last_show_time_reward and
        // last_show_date_reward.
        SharedPreferences.Editor editor = sp.edit();
        long currentTime = System.currentTimeMillis();
        long lastShowTime = sp.getLong("last_show_time_reward", 0);
        // It is 0 on first use, so the first call always takes the new-day branch.
        long day = sp.getLong("last_show_date_reward", 0);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Today's local midnight in the default time zone.
        long startOfDay = calendar.getTimeInMillis();

        // The first call of a day stores 0 as the show time, so getTimeSinceRewardShow returns 0;
        // later calls that day store the current time.
        if (day != startOfDay) {
            editor.putLong("last_show_time_reward", 0);
            // Stores today's midnight, so the next call on the same day takes the other branch.
            editor.putLong("last_show_date_reward", startOfDay);
        } else {
            // Only on a day that already has a stored midnight does the current time become the
            // last show time.
            editor.putLong("last_show_time_reward", currentTime);
        }
        // Both reward keys are written together by this single apply.
        editor.apply();
    }
}
