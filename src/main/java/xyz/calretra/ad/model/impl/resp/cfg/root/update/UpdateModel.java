package xyz.calretra.ad.model.impl.resp.cfg.root.update;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 配置更新策略（秒）。
 */
public class UpdateModel extends IBaseJsonModel<UpdateModel> {
    @JsonParseNode(key = "preferSec")
    public long preferSec;
    @JsonParseNode(key = "expireSec")
    public long expireSec;

    /** After this many seconds a refresh is preferred. */
    public long getPreferSec() {
        return preferSec;
    }

    /** After this many seconds the config has expired. */
    public long getExpireSec() {
        return expireSec;
    }
}
