package app.ads;

import xyz.calretra.common.v2.model.IBaseJsonModel;

/**
 * Base of the SDK's request models, written out with toJsonString().
 */
public class BaseDeviceInfo extends IBaseJsonModel<BaseDeviceInfo> {
}
