/*
 * Set on an INativeAdItem through setExpressListener to report that item's display events.
 */
package xyz.calretra.ad.publish.ad.nativead;

/**
 * 展示、关闭与曝光。
 */
public interface INativeExpressListener {
    void onAdShown();

    void onAdClosed();

    void onAdExposure();
}
