package app.ads;

/**
 * BidRequest 的扩展信息。
 */
public class ExtModel extends BaseDeviceInfo {
}
