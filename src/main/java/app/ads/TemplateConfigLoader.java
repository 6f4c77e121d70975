/*
 * Reacts to a loaded config by saving its templates into the template cache for the same position
 * id. loadTemplates only queues a TemplateTask on the position's thread pool, and the task, when
 * run by the pool, fetches the cache and saves the list.
 */
package app.ads;

import android.content.Context;

import java.util.List;

import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.ad.model.impl.resp.cfg.root.temp.TemplateModel;
import xyz.calretra.common.v2.thread.pool.IBaseThreadPool;
import xyz.calretra.common.v2.thread.pool.ScopeThreadPoolManager;

/**
 * 模板配置加载器，继承自BaseConfigLoader
 * 当配置加载完成后，加载模板信息，并将其缓存到TemplateCache中
 */
public class TemplateConfigLoader extends BaseConfigLoader {

    public TemplateConfigLoader(Context appContext, String posId) {
        super(appContext, posId);
    }

    @Override
    public void loadTemplates(ConfigResponseModel configResponseModel, ConfigManager.ConfigState configState) {
        // Nothing is queued when the config or its template list is null, or when no thread pool
        // is available.
        if(configResponseModel != null && configResponseModel.getTemplates() != null) {
            IBaseThreadPool baseThreadPool = ScopeThreadPoolManager.getInstance().getOrCreateImplement(context, posId);
            if(baseThreadPool != null) {
                baseThreadPool.executeLocalAsyncTask(new TemplateTask(context, posId, configResponseModel.getTemplates()));
            }
        }
    }

    public static class TemplateTask implements Runnable {

        public final Context appContext;
        public final String posId;
        public final List<TemplateModel> templates;

        public TemplateTask(Context context, String posId, List<TemplateModel> templates) {
            this.appContext = context.getApplicationContext();
            this.posId = posId;
            this.templates = templates;
        }

        @Override
        public void run() {
            ITemplateManager iTemplateManager = TemplateManager.getInstance();
            // The cast assumes that the template manager returns a TemplateCache for this
            // position; any other implementation would throw ClassCastException here.
            TemplateCache templateCache = (TemplateCache) iTemplateManager.getOrCreateImplement(appContext, posId);
            templateCache.saveTemplates(templates);
        }
    }
}
