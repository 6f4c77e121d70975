/*
 * A single static instance acts as the manager, and createNewImpl is the hook its IAbstractManager
 * base calls to build an AdControllerFactory for a key.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 广告应答缓存：每个 appId 一个 AdControllerFactory。
 */
public class ExpressAdLoader extends IAbstractManager<AdControllerFactory> {
    private static final ExpressAdLoader INSTANCE = new ExpressAdLoader();

    public static ExpressAdLoader getInstance() {
        return INSTANCE;
    }

    @Override
    public AdControllerFactory createNewImpl(Context context, String key) {
        return new AdControllerFactory(context, key);
    }
}
