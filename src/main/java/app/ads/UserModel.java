/*
 * The bid request's user node, which holds only an id string.
 */
package app.ads;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * BidRequest 的用户信息。
 */
public class UserModel extends BaseDeviceInfo {
    @JsonParseNode(key = "id")
    public String id;
}
