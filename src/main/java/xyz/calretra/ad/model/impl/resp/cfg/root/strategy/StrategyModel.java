/*
 * Pairs one space id with the cache settings read from its "adCache" node; both getters return the
 * parsed values with no defaults filled in.
 */
package xyz.calretra.ad.model.impl.resp.cfg.root.strategy;

import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.cache.AdCacheModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 一个广告位的策略。
 */
public class StrategyModel extends IBaseJsonModel<StrategyModel> {
    @JsonParseNode(key = "spaceId")
    public String spaceId;
    @JsonParseNode(key = "adCache")
    public AdCacheModel adCache;

    public String getSpaceId() {
        return spaceId;
    }

    public AdCacheModel getAdCache() {
        return adCache;
    }
}
