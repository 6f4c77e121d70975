package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.ext.DisplayExtModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.NativeModel;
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

    public String getCreativeId() {
        return creativeId;
    }

    public DisplayExtModel getExt() {
        return ext;
    }

    public NativeModel getNativeModel() {
        return nativeModel;
    }
}
