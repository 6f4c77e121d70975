/*
 * Root of the parsed ad response: the list of seat bids under "seatbid" and response extras under
 * "ext", each annotated with the JSON key it is read from.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp;

import java.util.List;

import xyz.calretra.ad.model.impl.resp.ad.resp.ext.ResponseExtModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.SeatBidModel;
import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 广告请求的应答。
 */
public class AdResponseModel extends IBaseJsonModel<AdResponseModel> {
    @JsonParseNode(key = "seatbid")
    public List<SeatBidModel> seatBids;
    @JsonParseNode(key = "ext")
    public ResponseExtModel ext;

    /**
     * Builds an empty model whose fields stay at their defaults until filled.
     */
    public AdResponseModel() {
    }

    public AdResponseModel(String json) {
        super(json);
    }

    public List<SeatBidModel> getSeatBids() {
        return seatBids;
    }

    public ResponseExtModel getExt() {
        return ext;
    }
}
