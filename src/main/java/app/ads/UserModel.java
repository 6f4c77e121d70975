package app.ads;

/**
 * BidRequest 的用户信息。
 */
public class UserModel extends BaseDeviceInfo {
}
