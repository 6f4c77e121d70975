/*
 * Caches ad responses per space id in a concurrent map, and as JSON rows in the database that
 * DatabaseManager gives out for the api key. The two stores are written separately. The database
 * read returns the row with the highest primary key for an appId and spaceId pair, and
 * deleteDbCache removes one row by its key.
 */
package app.ads;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import xyz.calretra.ad.model.impl.db.AdvertisingDBModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.AdResponseModel;

/**
 * Ad responses kept for later loads of a space: in memory, and as AdvertisingDBModel rows that
 * outlive the process.
 */
public class AdControllerFactory {
    public final Context context;
    public final AdDbHelper database;
    public final Map<String, AdResponseModel> memoryCache = new ConcurrentHashMap<>();

    public AdControllerFactory(Context context, String apiKey) {
        this.context = context.getApplicationContext();
        this.database = DatabaseManager.getInstance().getOrCreateImplement(context, apiKey);
    }

    public void putMemoryCache(String spaceId, AdResponseModel response) {
        // A later put for the same space replaces the earlier one; ConcurrentHashMap throws
        // NullPointerException on a null spaceId or response.
        memoryCache.put(spaceId, response);
    }

    public AdResponseModel getMemoryCache(String spaceId) {
        return memoryCache.get(spaceId);
    }

    /**
     * Each call adds a new row even when the space already has one, so rows for a space accumulate
     * and queryDbCache reads only the highest key.
     */
    public void saveDbCache(String appId, String spaceId, AdResponseModel response) {
        AdvertisingDBModel row = new AdvertisingDBModel();
        row.appId = appId;
        row.spaceId = spaceId;
        row.content = response.toJsonString();
        database.insert(row);
    }

    /** The newest row of the space, or null. */
    public AdvertisingDBModel queryDbCache(String appId, String spaceId) {
        // The two placeholders are bound in order, appId then spaceId; descending key order with a
        // limit of 1 leaves at most one row.
        List<AdvertisingDBModel> rows = database.query(AdvertisingDBModel.class,
                database.whereEquals("appId") + " AND " + database.whereEquals("spaceId"),
                new String[]{appId, spaceId}, "primaryKey DESC", 1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void deleteDbCache(AdvertisingDBModel row) {
        database.deleteBetweenPrimaryKey(AdvertisingDBModel.class, new long[]{row.primaryKey});
    }
}
