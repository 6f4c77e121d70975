/*
 * Maps one element of a report rules array onto five fields, each read from the JSON key of the
 * same name. fixedDelay is read as a String while randomRange, interval and sampleRate are
 * numbers, so any caller has to parse the delay itself. The getters return the raw values with no
 * range checks.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.report.rule;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 一个事件的上报规则：延迟、随机范围、最小间隔与采样率。
 */
public class RuleModel extends IBaseJsonModel<RuleModel> {
    @JsonParseNode(key = "eventCode")
    public int eventCode;
    @JsonParseNode(key = "fixedDelay")
    public String fixedDelay;
    @JsonParseNode(key = "randomRange")
    public int randomRange;
    @JsonParseNode(key = "interval")
    public long interval;
    @JsonParseNode(key = "sampleRate")
    public int sampleRate;

    public int getEventCode() {
        return eventCode;
    }

    public String getFixedDelay() {
        return fixedDelay;
    }

    public int getRandomRange() {
        return randomRange;
    }

    public long getInterval() {
        return interval;
    }

    public int getSampleRate() {
        return sampleRate;
    }
}
