/*
 * One seat in the response, between AdResponseModel and its bids: it holds the bid list from "bid"
 * and seat extras from "ext", exposed through getters though the fields are public too.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid;

import java.util.List;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.BidModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.ext.SeatBidExtModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 一个席位的竞价结果。
 */
public class SeatBidModel extends IBaseJsonModel<SeatBidModel> {
    @JsonParseNode(key = "bid")
    public List<BidModel> bids;
    @JsonParseNode(key = "ext")
    public SeatBidExtModel ext;

    public List<BidModel> getBids() {
        return bids;
    }

    public SeatBidExtModel getExt() {
        return ext;
    }
}
