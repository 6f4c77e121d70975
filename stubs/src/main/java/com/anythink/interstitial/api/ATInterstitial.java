// Stand-in for the TAKU (AnyThink) ad SDK: an interstitial. Once loaded, show reports show, and close
// SHOW_MS later.
package com.anythink.interstitial.api;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATRequest;

public class ATInterstitial {
    public static final long SHOW_MS = 3000;
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Activity activity, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load(Activity activity) {
        ATRequest.load(placementId, () -> {
            ready = true;
            listener.onInterstitialAdLoaded();
        }, listener::onInterstitialAdLoadFail);
    }

    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        listener.onInterstitialAdShow(info);
        // The close comes on its own after SHOW_MS here, while the real SDK reports it only when
        // the user closes the ad.
        ATRequest.MAIN.postDelayed(() -> listener.onInterstitialAdClose(info), SHOW_MS);
    }
}
