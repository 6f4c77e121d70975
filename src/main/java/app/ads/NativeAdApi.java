/*
 * Describes a loaded native ad that can also take part in bidding: it is rendered, gets listeners
 * for rendering, display, video and exposure, exposes its express view, and is destroyed.
 * Instances come from the shared Factory, which builds a NativeAdImpl from the bid, the ad config
 * and the request context.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import xyz.calretra.ad.AdRequestContext;
import xyz.calretra.ad.NativeAdImpl;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.BidModel;

/**
 * 一条已加载的信息流广告：渲染、各类回调与竞价。
 */
public interface NativeAdApi extends Bidding {
    /**
     * A field in an interface is implicitly public static final, so every caller shares this one
     * Factory.
     */
    Factory factory = new Factory();

    void renderAd();

    void setRenderListener(AdStateCallback listener);

    void setDisplayListener(BaseCallback listener);

    void setVideoListener(VideoPlayCallback listener);

    void setExposureCallback(Releasable listener);

    void destroyAd();

    View getExpressView();

    class Factory {
        public NativeAdApi create(Context context, BidModel bidModel, AdConfig config, AdRequestContext requestContext) {
            return new NativeAdImpl(context, bidModel, config, requestContext);
        }
    }
}
