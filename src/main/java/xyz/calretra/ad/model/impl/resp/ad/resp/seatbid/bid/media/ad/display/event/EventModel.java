/*
 * One tracking entry from the display's event list: the numeric code of the event, the URL to call
 * and a numeric method, exposed through plain getters.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.event;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 一条监测链接：事件码、地址与请求方式（0 为 GET）。
 */
public class EventModel extends IBaseJsonModel<EventModel> {
    @JsonParseNode(key = "eventCode")
    public int eventCode;
    @JsonParseNode(key = "url")
    public String url;
    /**
     * Kept as a bare int; values other than 0 are not named here.
     */
    @JsonParseNode(key = "method")
    public int method;

    public int getEventCode() {
        return eventCode;
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }
}
