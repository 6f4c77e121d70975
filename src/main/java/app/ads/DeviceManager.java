/*
 * Singleton that creates a DeviceInfoProvider per apiKey for the base manager; BidRequestBuilder
 * asks for one with its posId and copes with a null result.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.singleton.IAbstractManager;

/**
 * 设备信息管理器：每个 apiKey 一个 DeviceInfoProvider。
 */
public class DeviceManager extends IAbstractManager<DeviceInfoProvider> {
    private static final DeviceManager INSTANCE = new DeviceManager();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    @Override
    public DeviceInfoProvider createNewImpl(Context context, String apiKey) {
        return new DeviceInfoProvider(context, apiKey);
    }
}
