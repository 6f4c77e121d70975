/*
 * Reads one event code and one report URL, both strings, and exposes them through
 * IEventConfigModel so that code typed on that interface can use config entries directly. Codes
 * are strings here, while RuleModel reads eventCode as an int.
 */
package xyz.calretra.ad.model.impl.resp.cfg.root.event;

import xyz.calretra.common.v2.analyse.publish.IEventConfigModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 一类统计事件（空事件码表示全部）的上报地址。
 */
public class EventItemModel extends IBaseJsonModel<EventItemModel> implements IEventConfigModel {
    @JsonParseNode(key = "eventCode")
    public String eventCode;
    @JsonParseNode(key = "reportUrl")
    public String reportUrl;

    @Override
    public String getEventCode() {
        return eventCode;
    }

    @Override
    public String getReportUrl() {
        return reportUrl;
    }
}
