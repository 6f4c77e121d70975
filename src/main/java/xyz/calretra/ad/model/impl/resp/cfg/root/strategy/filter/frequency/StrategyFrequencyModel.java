/*
 * Reads one cap as three public fields with no getters. For example, count 1 with period 60 allows
 * the eventCode event once in sixty seconds.
 */
package xyz.calretra.ad.model.impl.resp.cfg.root.strategy.filter.frequency;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 广告位的一条频控规则：period 秒内 eventCode 事件至多 count 次。
 */
public class StrategyFrequencyModel extends IBaseJsonModel<StrategyFrequencyModel> {
    @JsonParseNode(key = "eventCode")
    public String eventCode;
    @JsonParseNode(key = "count")
    public int count;
    @JsonParseNode(key = "period")
    public long period;
}
