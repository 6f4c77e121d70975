/*
 * A single static instance acts as the manager, and createNewImpl is the hook its IAbstractManager
 * base calls to build a StrategyEventCache for a key.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 频控事件记录：每个 appId 一个 StrategyEventCache。
 */
public class LoadReportManager extends IAbstractManager<StrategyEventCache> {
    private static final LoadReportManager INSTANCE = new LoadReportManager();

    public static LoadReportManager getInstance() {
        return INSTANCE;
    }

    @Override
    public StrategyEventCache createNewImpl(Context context, String key) {
        return new StrategyEventCache(context, key);
    }
}
