/*
 * Holds the RuleModel entries read from the "rules" array; getRules returns the parsed list
 * itself, so a caller that changes it changes this model.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.report;

import java.util.List;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.report.rule.RuleModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 上报规则集。
 */
public class ReportModel extends IBaseJsonModel<ReportModel> {
    @JsonParseNode(key = "rules")
    public List<RuleModel> rules;

    public List<RuleModel> getRules() {
        return rules;
    }
}
