/*
 * Wrapper between a bid and its ad: it holds only the AdModel read from the "ad" key.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.AdModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 竞价的物料。
 */
public class MediaModel extends IBaseJsonModel<MediaModel> {
    @JsonParseNode(key = "ad")
    public AdModel ad;

    public AdModel getAd() {
        return ad;
    }
}
