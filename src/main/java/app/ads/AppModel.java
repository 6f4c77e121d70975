package app.ads;

/**
 * BidRequest 的应用请求信息。
 */
public class AppModel extends BaseDeviceInfo {
}
