/*
 * Extension fields of a bid request; each field is bound to the JSON key that its JsonParseNode
 * annotation names.
 */
package app.ads;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * BidRequest 的扩展信息。
 */
public class ExtModel extends BaseDeviceInfo {
    @JsonParseNode(key = "sdk")
    public SdkRequestInfo sdk;
    @JsonParseNode(key = "sessionId")
    public String sessionId;
    @JsonParseNode(key = "adType")
    public String adType;
    @JsonParseNode(key = "adCount")
    public int adCount;
}
