/*
 * Callback that receives a config response along with a ConfigManager state and a boolean flag.
 */
package app.ads;

import xyz.calretra.ad.model.impl.resp.cfg.root.ConfigResponseModel;

public interface ConfigCallback {
    void onConfigResult(ConfigResponseModel configResponseModel, ConfigManager.ConfigState configState, boolean flag);
}
