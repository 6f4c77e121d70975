/*
 * One bid from a seat: its id, price, the ad material under "media", and the URLs to notify on
 * winning or losing. Each field is read from the JSON key it is annotated with.
 */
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
    @JsonParseNode(key = "winNoticeUrl")
    public String winNoticeUrl;
    @JsonParseNode(key = "lossNoticeUrl")
    public String lossNoticeUrl;
    @JsonParseNode(key = "seatId")
    public String seatId;
    @JsonParseNode(key = "seatName")
    public String seatName;

    public String getBidId() {
        return bidId;
    }

    public double getPrice() {
        return price;
    }

    public MediaModel getMedia() {
        return media;
    }

    public String getWinNoticeUrl() {
        return winNoticeUrl;
    }

    public String getLossNoticeUrl() {
        return lossNoticeUrl;
    }

    /**
     * Unlike the other fields, seatId and seatName have setters and no getters, so callers can
     * overwrite them after parsing and read them from the public fields.
     */
    public void setSeatId(String seatId) {
        this.seatId = seatId;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }
}
