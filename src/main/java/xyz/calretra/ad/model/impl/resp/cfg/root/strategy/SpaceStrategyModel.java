/*
 * Holds the strategy section's two lists, filters and spaces. It has no getters:
 * ConfigResponseModel reads both fields directly after a null check on the section.
 */
package xyz.calretra.ad.model.impl.resp.cfg.root.strategy;

import java.util.List;

import xyz.calretra.ad.model.impl.resp.cfg.root.strategy.filter.StrategyFilterModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 配置的 strategy 部分。
 */
public class SpaceStrategyModel extends IBaseJsonModel<SpaceStrategyModel> {
    @JsonParseNode(key = "filters")
    public List<StrategyFilterModel> filters;
    @JsonParseNode(key = "spaces")
    public List<StrategyModel> spaces;
}
