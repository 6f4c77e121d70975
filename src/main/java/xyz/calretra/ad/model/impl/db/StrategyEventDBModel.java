/*
 * A stored record of one event counted for frequency control, tagged with its apiKey, placementId
 * and eventCode. eventTime is text, so how times compare depends on the format callers write.
 * Setters fill a record; getters read back placement and code.
 */
package xyz.calretra.ad.model.impl.db;

import xyz.calretra.common.v2.model.IDatabaseModel;

/**
 * 策略事件记录（频控用）。
 */
public class StrategyEventDBModel extends IDatabaseModel {
    public String apiKey;
    public String placementId;
    public String eventCode;
    public String eventTime;

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }
}
