package app.ads;

import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;
import xyz.calretra.ad.publish.ASNPInitConfig;

/**
 * The init config and the current ad configuration of one appId.
 */
public interface IConfigManager {
    ASNPInitConfig getInitConfig();

    ConfigResponseModel getConfig(boolean copy);
}
