/*
 * Configures a database helper whose file name base comes from SdkInfo.getPlatform() and whose
 * tables are built from the AdvertisingDBModel and StrategyEventDBModel classes.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import xyz.calretra.ad.model.impl.db.AdvertisingDBModel;
import xyz.calretra.ad.model.impl.db.StrategyEventDBModel;
import xyz.calretra.common.v2.model.IDatabaseModel;
import xyz.calretra.common.v2.persistent.db.IBaseDbHelper;

public class AdDbHelper extends IBaseDbHelper {

    public AdDbHelper(Context context, String dbName) {
        super(context, dbName);
    }

    @Override
    public String createDBNameWithoutSuffix() {
        return SdkInfo.getPlatform();
    }

    @Override
    public List<Class<? extends IDatabaseModel>> acceptTable() {
        // A fresh list is built on each call, so a caller that modifies the returned list does not
        // affect later calls.
        List<Class<? extends IDatabaseModel>> classes = new ArrayList<>();
        classes.add(AdvertisingDBModel.class);
        classes.add(StrategyEventDBModel.class);
        return classes;
    }
}
