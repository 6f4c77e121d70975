/*
 * Display extras holding a single free-form string read from the "extra" key and returned
 * unchanged by getExtra.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.ext;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 展示内容的扩展信息。
 */
public class DisplayExtModel extends IBaseJsonModel<DisplayExtModel> {
    @JsonParseNode(key = "extra")
    public String extra;

    public String getExtra() {
        return extra;
    }
}
