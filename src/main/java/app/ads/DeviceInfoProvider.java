/*
 * Wraps the IDeviceInterface that DeviceObtainManager returns for an apiKey, fetched once in the
 * constructor; BidRequestBuilder reads device fields from it.
 */
package app.ads;

import android.content.Context;

import xyz.calretra.common.v2.dev.DeviceObtainManager;
import xyz.calretra.common.v2.dev.IDeviceInterface;

/**
 * 设备信息提供者。
 */
public class DeviceInfoProvider {
    public final IDeviceInterface deviceInterface;

    public DeviceInfoProvider(Context context, String apiKey) {
        this.deviceInterface = DeviceObtainManager.getInstance().getOrCreateImplement(context, apiKey);
    }

    public IDeviceInterface getDeviceInterface() {
        return deviceInterface;
    }
}
