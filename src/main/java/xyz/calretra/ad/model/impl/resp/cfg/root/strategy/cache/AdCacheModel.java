/*
 * Reads cacheSwitch as an int and timeout as a long in milliseconds; the getters return both
 * unchanged and leave the checks the class doc describes to the code that reads them.
 */
package xyz.calretra.ad.model.impl.resp.cfg.root.strategy.cache;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 广告位的缓存策略：cacheSwitch 为 1 时开启；timeout（毫秒）大于 0 时命中缓存仍等待网络这么久。
 */
public class AdCacheModel extends IBaseJsonModel<AdCacheModel> {
    @JsonParseNode(key = "cacheSwitch")
    public int cacheSwitch;
    @JsonParseNode(key = "timeout")
    public long timeout;

    public int getCacheSwitch() {
        return cacheSwitch;
    }

    public long getTimeout() {
        return timeout;
    }
}
