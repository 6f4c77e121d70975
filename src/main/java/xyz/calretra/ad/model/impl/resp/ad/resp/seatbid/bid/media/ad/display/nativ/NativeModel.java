package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 原生广告内容。
 */
public class NativeModel extends IBaseJsonModel<NativeModel> {
    @JsonParseNode(key = "text")
    public String text;

    public String getText() {
        return text;
    }
}
