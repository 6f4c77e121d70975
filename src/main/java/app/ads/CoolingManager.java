/*
 * Singleton that makes FrequencyCapManager instances for the manager base; createNewImpl calls
 * init before returning, so callers get a manager that is already initialized.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 互动冷却：每个用户/广告位一个 FrequencyCapManager，创建时即初始化。
 */
public class CoolingManager extends IAbstractManager<FrequencyCapManager> {
    private static final CoolingManager INSTANCE = new CoolingManager();

    public static CoolingManager getInstance() {
        return INSTANCE;
    }

    @Override
    public FrequencyCapManager createNewImpl(Context context, String key) {
        FrequencyCapManager manager = new FrequencyCapManager(context, key);
        manager.init();
        return manager;
    }
}
