/*
 * Device part of the bid request; BidRequestBuilder copies user agent, maker, model, OS release,
 * screen pixels and connection type into it, and leaves the defaults when there is no device info.
 */
package app.ads;

import xyz.calretra.common.v2.model.annotation.JsonParseNode;

/**
 * BidRequest 的设备信息。
 */
public class DeviceModel extends BaseDeviceInfo {
    @JsonParseNode(key = "ua")
    public String ua;
    @JsonParseNode(key = "make")
    public String make;
    @JsonParseNode(key = "model")
    public String model;
    @JsonParseNode(key = "osv")
    public String osv;
    @JsonParseNode(key = "w")
    public int w;
    @JsonParseNode(key = "h")
    public int h;
    @JsonParseNode(key = "connectionType")
    public int connectionType;
}
