// Stand-in for the maker's common library class xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager
// (not served by any registry): one IBaseThreadPool per scope key.
package xyz.calretra.common.v2.thread.pool;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

public class ScopeThreadPoolManager extends IAbstractManager<IBaseThreadPool> {
    private static final ScopeThreadPoolManager INSTANCE = new ScopeThreadPoolManager();

    public static ScopeThreadPoolManager getInstance() {
        return INSTANCE;
    }

    @Override
    public IBaseThreadPool createNewImpl(Context context, String key) {
        return new IBaseThreadPool();
    }
}
