/*
 * Builds the JSON bid request for one ad space. setup collects the app, user, device, regulation
 * and SDK extension parts into a new BidRequest, and buildJson serializes the one built last.
 * buildJson returns null until setup has run.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;

import xyz.calretra.ad.publish.ASNPInitConfig;
import xyz.calretra.common.v2.dev.IDeviceInterface;

/**
 * The bid request of one ad space (setup first): app, user, device, regs and the SDK part with the
 * space as tagid.
 */
public class BidRequestBuilder implements JsonSource {
    private final Context context;
    private final String posId;
    private BidRequest request;

    public BidRequestBuilder(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    public BidRequestBuilder setup(AdConfig space, ASNPInitConfig initConfig, AdFormat adFormat, String sessionId) {
        AppModel app = new AppModel();
        // Without an init config, appId falls back to the posId given to the constructor.
        app.appId = initConfig != null ? initConfig.getAppId() : posId;
        app.bundle = context.getPackageName();

        UserModel user = new UserModel();
        user.id = SdkInfo.getSdkId(context);

        DeviceModel device = new DeviceModel();
        DeviceInfoProvider provider = DeviceManager.getInstance().getOrCreateImplement(context, posId);
        // If the provider or its device interface is missing, the device part keeps null strings
        // and zero sizes.
        IDeviceInterface info = provider != null ? provider.getDeviceInterface() : null;
        if (info != null) {
            device.ua = info.getUserAgent();
            device.make = info.getManufacturer();
            device.model = info.getModel();
            device.osv = info.getAndroidRelease();
            device.w = info.getScreenWidthPX();
            device.h = info.getScreenHeightPX();
            device.connectionType = info.getConnectType();
        }

        RegsModel regs = new RegsModel();
        // personal is 1 only when an init config exists and turns on personal recommendation, and
        // 0 otherwise.
        regs.personal = initConfig != null && initConfig.getPersonalRecommend() ? 1 : 0;

        SdkRequestInfo sdk = new SdkRequestInfo();
        sdk.setSdk(SdkInfo.getSdkType());
        sdk.setSdkVersion(SdkInfo.getVersion());
        sdk.setTagId(space.getSpaceID());
        SchemeIdsModel schemes = new SchemeIdsModel();
        // Scheme IDs are always sent as an empty list.
        schemes.setSchemeIds(new ArrayList<>());
        sdk.setExt(schemes);
        ExtModel ext = new ExtModel();
        ext.sdk = sdk;
        ext.sessionId = sessionId;
        // adType carries adFormat.getValue() and adCount the space's ad count.
        ext.adType = adFormat.getValue();
        ext.adCount = space.getAdCount();

        // Each setup call replaces the previous request instead of merging into it.
        request = new BidRequest();
        request.setApp(app);
        request.setUser(user);
        request.setDevice(device);
        request.setRegs(regs);
        request.setExt(ext);
        return this;
    }

    @Override
    public String buildJson() {
        return request != null ? request.toJsonString() : null;
    }
}
