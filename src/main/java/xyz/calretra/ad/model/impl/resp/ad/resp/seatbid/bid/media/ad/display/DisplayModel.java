/*
 * What an ad shows and tracks: the creative id, extras, the native content to render, a report
 * block and the list of tracking events. Each comes from its annotated JSON key and is returned as
 * parsed by its getter.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display;

import java.util.List;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.event.EventModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.ext.DisplayExtModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.NativeModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.report.ReportModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 广告的展示内容。
 */
public class DisplayModel extends IBaseJsonModel<DisplayModel> {
    @JsonParseNode(key = "creativeId")
    public String creativeId;
    @JsonParseNode(key = "ext")
    public DisplayExtModel ext;
    @JsonParseNode(key = "native")
    public NativeModel nativeModel;
    @JsonParseNode(key = "report")
    public ReportModel report;
    /**
     * Several entries may share an event code, since nothing here keeps codes unique.
     */
    @JsonParseNode(key = "events")
    public List<EventModel> events;

    public String getCreativeId() {
        return creativeId;
    }

    public DisplayExtModel getExt() {
        return ext;
    }

    public NativeModel getNativeModel() {
        return nativeModel;
    }

    public ReportModel getReport() {
        return report;
    }

    public List<EventModel> getEvents() {
        return events;
    }
}
