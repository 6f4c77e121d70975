/*
 * Ties a placement id to the frequency caps listed under "frequencies", each one a
 * StrategyFrequencyModel. A placement with several caps lists several entries, and getFrequencies
 * returns the parsed list itself.
 */
package xyz.calretra.ad.model.impl.resp.cfg.root.strategy.filter;

import java.util.List;

import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.filter.frequency.StrategyFrequencyModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 广告位的过滤策略。
 */
public class StrategyFilterModel extends IBaseJsonModel<StrategyFilterModel> {
    @JsonParseNode(key = "placementId")
    public String placementId;
    @JsonParseNode(key = "frequencies")
    public List<StrategyFrequencyModel> frequencies;

    public String getPlacementId() {
        return placementId;
    }

    public List<StrategyFrequencyModel> getFrequencies() {
        return frequencies;
    }
}
