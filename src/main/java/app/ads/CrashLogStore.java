package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SDK crash logs of an appId, kept in the CacheStore "asnp_crash_&lt;appId&gt;" as time -&gt; message.
 */
public class CrashLogStore {
    public static List<CrashRecord> load(Context context, String appId) {
        List<CrashRecord> records = new ArrayList<>();
        for (Map.Entry<String, ?> entry : CacheStore.getAll(context, "asnp_crash_" + appId).entrySet()) {
            records.add(new CrashRecord(Long.parseLong(entry.getKey()), String.valueOf(entry.getValue())));
        }
        return records;
    }
}
