/*
 * Singleton whose createNewImpl opens an AdDbHelper for a given apiKey; lookups go through the
 * base class's getOrCreateImplement.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 数据库管理器：每个 apiKey 一个 AdDbHelper。
 */
public class DatabaseManager extends IAbstractManager<AdDbHelper> {
    private static final DatabaseManager INSTANCE = new DatabaseManager();

    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    @Override
    public AdDbHelper createNewImpl(Context context, String apiKey) {
        return new AdDbHelper(context, apiKey);
    }
}
