/*
 * Wraps a native ad created by NativeAdApi.factory behind the INativeAdItem interface. Each setter
 * stores the caller's listener in the one shared ListenerDispatcher and then registers that
 * dispatcher with the inner ad, so every inner callback passes through the dispatcher to whichever
 * listener is stored at that moment. Setting a listener again replaces the earlier one, and
 * callbacks that arrive before any listener is set are dropped.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import xyz.calretra.ad.AdRequestContext;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.BidModel;
import xyz.calretra.ad.publish.ad.nativead.INativeAdItem;
import xyz.calretra.ad.publish.ad.nativead.INativeExpressListener;
import xyz.calretra.ad.publish.ad.nativead.INativeInteractiveListener;
import xyz.calretra.ad.publish.ad.nativead.INativeRenderListener;
import xyz.calretra.ad.publish.ad.nativead.INativeVideoPlayListener;

public class NativeAdWrapper implements INativeAdItem {

    public final NativeAdApi ad;
    /**
     * Shared by all four listener kinds; it is registered on the ad as the render, display,
     * exposure and video listener.
     */
    public final ListenerDispatcher dispatcher;

    public NativeAdWrapper(Context context, BidModel bidModel, AdConfig config, AdRequestContext requestContext) {
        ad = NativeAdApi.factory.create(context, bidModel, config, requestContext);
        dispatcher = new ListenerDispatcher();
    }

    @Override
    public void destroyAd() {
        // Does nothing if the factory returned null.
        if (ad != null) {
            ad.destroyAd();
        }
    }

    @Override
    public Bidding getBidding() {
        // The inner ad itself is returned as the bidding object.
        return ad;
    }

    @Override
    public View getExpressView() {
        if (ad != null) {
            return ad.getExpressView();
        }
        return null;
    }

    @Override
    public void renderAdView(INativeRenderListener listener) {
        // The listener is stored and the dispatcher registered before renderAd runs, so a render
        // result delivered during or after that call reaches the listener.
        ListenerDispatcher.setRenderListener(dispatcher, listener);
        ad.setRenderListener(dispatcher);
        ad.renderAd();
    }

    @Override
    public void setExpressListener(INativeExpressListener listener) {
        ListenerDispatcher.setExpressListener(dispatcher, listener);
        ad.setDisplayListener(dispatcher);
    }

    @Override
    public void setInteractiveListener(INativeInteractiveListener listener) {
        ListenerDispatcher.setInteractiveListener(dispatcher, listener);
        // Click events reach the interactive listener through the dispatcher's release method.
        ad.setExposureCallback(dispatcher);
    }

    @Override
    public void setVideoPlayListener(INativeVideoPlayListener listener) {
        ListenerDispatcher.setVideoPlayListener(dispatcher, listener);
        ad.setVideoListener(dispatcher);
    }

    /**
     * 将内部回调转发给外部设置的监听器
     */
    public static class ListenerDispatcher implements VideoPlayCallback, Releasable, AdStateCallback {

        /**
         * Each field holds at most one listener; a null field makes the matching callbacks no-ops.
         */
        public INativeInteractiveListener interactiveListener;
        public INativeExpressListener expressListener;
        public INativeVideoPlayListener videoPlayListener;
        public INativeRenderListener renderListener;

        public ListenerDispatcher() {
        }

        /**
         * These static helpers only forward to the instance setters of the given dispatcher, which
         * must not be null.
         */
        public static void setRenderListener(ListenerDispatcher dispatcher, INativeRenderListener listener) {
            dispatcher.setRenderListener(listener);
        }

        public static void setExpressListener(ListenerDispatcher dispatcher, INativeExpressListener listener) {
            dispatcher.setExpressListener(listener);
        }

        public static void setInteractiveListener(ListenerDispatcher dispatcher, INativeInteractiveListener listener) {
            dispatcher.setInteractiveListener(listener);
        }

        public static void setVideoPlayListener(ListenerDispatcher dispatcher, INativeVideoPlayListener listener) {
            dispatcher.setVideoPlayListener(listener);
        }

        @Override
        public void onVideoPlay() {
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlay();
            }
        }

        @Override
        public void onVideoPlayCompleted() {
            if (videoPlayListener != null) {
                videoPlayListener.onVideoPlayCompleted();
            }
        }

        /**
         * Called through the Releasable interface but forwarded as onAdClicked to the interactive
         * listener.
         */
        @Override
        public void release() {
            if (interactiveListener != null) {
                interactiveListener.onAdClicked();
            }
        }

        /**
         * Shown, closed and exposure events all go to the express listener.
         */
        @Override
        public void onAdShown() {
            if (expressListener != null) {
                expressListener.onAdShown();
            }
        }

        @Override
        public void onAdClosed() {
            if (expressListener != null) {
                expressListener.onAdClosed();
            }
        }

        @Override
        public void onAdExposure() {
            if (expressListener != null) {
                expressListener.onAdExposure();
            }
        }

        /**
         * The error object is not passed on because renderFailed takes no arguments.
         */
        @Override
        public void onRenderFailed(AdError error) {
            if (renderListener != null) {
                renderListener.renderFailed();
            }
        }

        @Override
        public void onRendered(View renderedView) {
            // The rendered view from the inner ad is handed to the listener unchanged.
            if (renderListener != null) {
                renderListener.renderSuccess(renderedView);
            }
        }

        public final void setRenderListener(INativeRenderListener renderListener) {
            this.renderListener = renderListener;
        }

        public final void setExpressListener(INativeExpressListener expressListener) {
            this.expressListener = expressListener;
        }

        public final void setInteractiveListener(INativeInteractiveListener interactiveListener) {
            this.interactiveListener = interactiveListener;
        }

        public final void setVideoPlayListener(INativeVideoPlayListener videoPlayListener) {
            this.videoPlayListener = videoPlayListener;
        }
    }
}
