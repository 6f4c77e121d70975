/*
 * A single static instance acts as the manager, and createNewImpl builds the TemplateCache for a
 * key; the getOrCreateImplement inherited from IAbstractManager is what satisfies
 * ITemplateManager.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 模板缓存：每个 appId 一个 TemplateCache。
 */
public class TemplateManager extends IAbstractManager<TemplateCache> implements ITemplateManager {
    private static final TemplateManager INSTANCE = new TemplateManager();

    public static TemplateManager getInstance() {
        return INSTANCE;
    }

    @Override
    public TemplateCache createNewImpl(Context context, String key) {
        return new TemplateCache(context, key);
    }
}
