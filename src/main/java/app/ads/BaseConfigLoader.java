/*
 * Base for loaders driven by remote configuration. The constructor registers the loader as a
 * config listener with the ConfigManager for its posId, and each config result is passed on to the
 * subclass's loadTemplates together with its state.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;

/**
 * Hears every config of its appId from the ConfigManager and hands it to loadTemplates.
 */
public abstract class BaseConfigLoader implements ConfigCallback {
    protected final Context context;
    protected final String posId;

    public BaseConfigLoader(Context appContext, String posId) {
        // Keeps the application context, so the lasting listener registration holds no Activity.
        this.context = appContext.getApplicationContext();
        this.posId = posId;
        ConfigManagerFactory.getInstance().getOrCreateImplement(context, posId).addConfigListener(this);
    }

    public abstract void loadTemplates(ConfigResponseModel configResponseModel, ConfigManager.ConfigState configState);

    @Override
    public void onConfigResult(ConfigResponseModel configResponseModel, ConfigManager.ConfigState configState, boolean flag) {
        loadTemplates(configResponseModel, configState);
    }
}
