package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.MediaModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 一条竞价结果。
 */
public class BidModel extends IBaseJsonModel<BidModel> {
    @JsonParseNode(key = "bidId")
    public String bidId;
    @JsonParseNode(key = "price")
    public double price;
    @JsonParseNode(key = "media")
    public MediaModel media;

    public String getBidId() {
        return bidId;
    }

    public double getPrice() {
        return price;
    }

    public MediaModel getMedia() {
        return media;
    }
}
