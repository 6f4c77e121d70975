package xyz.calretra.ad.model.impl.resp.cfg.root.strategy.filter.frequency;

import xyz.calretra.common.v2.model.IBaseJsonModel;

/**
 * 广告位的一条频控规则。
 */
public class StrategyFrequencyModel extends IBaseJsonModel<StrategyFrequencyModel> {
}
