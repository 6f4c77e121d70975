// Stand-in for the TAKU (AnyThink) ad SDK: a splash ad. Once loaded, show puts its placeholder view in the
// container; on screen it reports show, a tap a click, and DURATION_MS later dismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATRequest;

import standin.PlaceholderAd;

public class ATSplashAd {
    public static final long DURATION_MS = 5000;
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Activity activity, String placementId, ATSplashAdListener listener, int timeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        ATRequest.load(placementId, () -> {
            ready = true;
            listener.onAdLoaded(false);
        }, listener::onNoAdError);
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        View view = PlaceholderAd.create(activity, "splash", "TAKU", 0xFF7B4FB0);
        view.setOnClickListener(v -> listener.onAdClick(info));
        container.addView(view);
        view.post(() -> {
            listener.onAdShow(info);
            ATRequest.MAIN.postDelayed(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()), DURATION_MS);
        });
    }
}
