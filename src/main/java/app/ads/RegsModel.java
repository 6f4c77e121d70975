package app.ads;

/**
 * BidRequest 的法规限制信息。
 */
public class RegsModel extends BaseDeviceInfo {
}
