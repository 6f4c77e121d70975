/*
 * Reads the "events" array into EventItemModel entries, each pairing an event code with a report
 * address; getEvents returns the parsed list itself.
 */
package xyz.calretra.ad.model.impl.resp.cfg.root.event;

import java.util.List;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 配置的 statistics 部分：统计事件的上报地址。
 */
public class EventConfigModel extends IBaseJsonModel<EventConfigModel> {
    @JsonParseNode(key = "events")
    public List<EventItemModel> events;

    public List<EventItemModel> getEvents() {
        return events;
    }
}
