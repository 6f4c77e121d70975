/*
 * Singleton factory whose createNewImpl builds a ConfigManager for an appId when the base class's
 * getOrCreateImplement needs one.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 配置管理器：每个 appId 一个 ConfigManager。
 */
public class ConfigManagerFactory extends IAbstractManager<ConfigManager> {
    private static final ConfigManagerFactory INSTANCE = new ConfigManagerFactory();

    public static ConfigManagerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ConfigManager createNewImpl(Context context, String appId) {
        return new ConfigManager(context, appId);
    }
}
