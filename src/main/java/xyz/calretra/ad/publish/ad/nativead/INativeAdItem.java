/*
 * Represents one loaded native ad. It exposes its bidding handle and express view, renders with a
 * result listener, and takes separate listeners for display, clicks and video; destroyAd releases
 * it.
 */
package xyz.calretra.ad.publish.ad.nativead;

import android.view.View;

import app.ads.Bidding;

/**
 * 一条信息流广告。
 */
public interface INativeAdItem {
    void destroyAd();

    Bidding getBidding();

    View getExpressView();

    void renderAdView(INativeRenderListener listener);

    void setExpressListener(INativeExpressListener listener);

    void setInteractiveListener(INativeInteractiveListener listener);

    void setVideoPlayListener(INativeVideoPlayListener listener);
}
