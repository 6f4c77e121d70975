/*
 * App part of the bid request: BidRequestBuilder fills appId and sets bundle to the package name.
 */
package app.ads;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * BidRequest 的应用请求信息。
 */
public class AppModel extends BaseDeviceInfo {
    @JsonParseNode(key = "appId")
    public String appId;
    @JsonParseNode(key = "bundle")
    public String bundle;
}
