/*
 * Reads the seat's id and name, both strings, from the "seatId" and "seatName" keys of a seat
 * bid's ext node; the getters return them unchecked.
 */
package xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.ext;

import xyz.calretra.common.v2.model.IBaseJsonModel;
import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * 席位信息。
 */
public class SeatBidExtModel extends IBaseJsonModel<SeatBidExtModel> {
    @JsonParseNode(key = "seatId")
    public String seatId;
    @JsonParseNode(key = "seatName")
    public String seatName;

    public String getSeatId() {
        return seatId;
    }

    public String getSeatName() {
        return seatName;
    }
}
