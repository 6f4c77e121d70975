/*
 * Callbacks an ad uses to tell its host about display lifecycle moments.
 */
package app.ads;

/**
 * 展示、关闭与曝光回调。
 */
public interface BaseCallback {
    void onAdShown();

    void onAdClosed();

    void onAdExposure();
}
