/*
 * The click-through link, holding one URL read from the "url" key and returned unchanged by
 * getUrl.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.link;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 点击后打开的链接。
 */
public class LinkModel extends IBaseJsonModel<LinkModel> {
    @JsonParseNode(key = "url")
    public String url;

    public String getUrl() {
        return url;
    }
}
