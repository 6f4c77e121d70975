/*
 * Image material: the URL to load and an md5 string kept next to it, both returned as parsed.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.type;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 图片素材。
 */
public class ImageModel extends IBaseJsonModel<ImageModel> {
    @JsonParseNode(key = "url")
    public String url;
    @JsonParseNode(key = "md5")
    public String md5;

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }
}
