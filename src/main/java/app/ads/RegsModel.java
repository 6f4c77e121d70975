/*
 * The bid request's regulation node, whose personal flag is an int that stays 0 when never set.
 */
package app.ads;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * BidRequest 的法规限制信息。
 */
public class RegsModel extends BaseDeviceInfo {
    @JsonParseNode(key = "personal")
    public int personal;
}
