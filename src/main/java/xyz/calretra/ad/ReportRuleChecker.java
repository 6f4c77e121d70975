/*
 * Decides for each user action whether to record it and whether to report it, using the rules in
 * the display's report model. If there is no report, no context, no rules, or no rule matching the
 * action's event code, both callbacks run. A matching rule first checks its interval, then
 * records, and reports only when the sample check passes.
 */
package xyz.calretra.ad;

import java.util.List;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.report.ReportModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.report.rule.RuleModel;
import xyz.calretra.common.v2.tool.collection.CollectionFetch;
import xyz.calretra.common.v2.tool.collection.ICollectionFetchCompare;

import app.ads.ActionSource;

public class ReportRuleChecker implements TouchHandler {

    public ReportModel report;

    @Override
    public void setReport(DisplayModel display) {
        report = extractReport(display);
    }

    @Override
    public void applyRules(ActionSource action, AdRequestContext context, TouchCallback callback) {
        if (report == null || context == null) {
            callback.record();
            callback.report();
            return;
        }

        List<RuleModel> rules = report.getRules();
        if (rules == null || rules.isEmpty()) {
            callback.record();
            callback.report();
            return;
        }

        RuleModel matched = CollectionFetch.fetchFirstFromList(
                rules,
                action,
                new ICollectionFetchCompare<RuleModel, ActionSource>() {
                    @Override
                    public boolean fetch(RuleModel rule, ActionSource action) {
                        return rule != null && action != null && rule.getEventCode() == action.getEventCode();
                    }
                }
        );

        if (matched == null) {
            callback.record();
            callback.report();
            return;
        }

        // Neither callback runs before the interval has passed: with an interval of 3000 and a
        // request started 1200 ms ago, the event is neither recorded nor reported.
        if (!isIntervalElapsed(matched, context)) {
            return;
        }

        callback.record();

        if (!isWithinSampleRate(matched)) {
            return;
        }

        callback.report();
    }

    // A sample rate of 0 means every event is reported
    public final boolean isWithinSampleRate(RuleModel rule) {
        // random falls in 0 to 99, so a rate of 30 passes for values 0 to 29, about 30% of calls.
        // Rates of 100 or more always pass, and negative rates never do.
        int random = (int) (Math.random() * 100);
        int threshold = rule.getSampleRate();
        return threshold == 0 || threshold >= random + 1;
    }

    public final boolean isIntervalElapsed(RuleModel rule, AdRequestContext context) {
        // Measured from the request start, not from the last report. If markRequestStart never
        // ran, the start is 0, the difference is the whole clock value and any normal interval is
        // met.
        long sinceLast = System.currentTimeMillis() - context.getRequestStartTime();
        return sinceLast >= rule.getInterval();
    }

    public final ReportModel extractReport(DisplayModel adShow) {
        return adShow != null ? adShow.getReport() : null;
    }
}
