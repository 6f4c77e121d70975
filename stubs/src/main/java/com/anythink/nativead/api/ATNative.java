// Stand-in for the TAKU (AnyThink) ad SDK: a native ad request; getNativeAd hands out the loaded ad once.
package com.anythink.nativead.api;

import android.app.Activity;

import com.anythink.core.api.ATRequest;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Activity activity, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        ATRequest.load(placementId, () -> {
            loaded = new NativeAd(placementId);
            listener.onNativeAdLoaded();
        }, listener::onNativeAdLoadFail);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
