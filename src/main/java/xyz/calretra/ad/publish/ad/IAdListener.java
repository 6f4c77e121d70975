/*
 * Base of the ad load listeners: a failure arrives as a numeric code and a message.
 */
package xyz.calretra.ad.publish.ad;

/**
 * 广告监听的基类：加载失败。
 */
public interface IAdListener {
    void onAdFailed(int code, String message);
}
