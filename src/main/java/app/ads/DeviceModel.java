package app.ads;

/**
 * BidRequest 的设备信息。
 */
public class DeviceModel extends BaseDeviceInfo {
}
