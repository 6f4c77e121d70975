// Stand-in for the Alliance (YouTui) ad SDK: a loaded splash ad. Its placeholder view reports show when on screen,
// a click when tapped, and time-over DURATION_MS later.
package com.alliance.ssp.ad.api.splash;

import android.content.Context;
import android.view.View;

import com.alliance.ssp.ad.api.SAAllianceAd;

import standin.PlaceholderAd;

public final class SASplashAd {
    public static final long DURATION_MS = 5000;
    private SASplashAdInteractionListener listener;

    public int getEcpm() {
        return 0;
    }

    public void setSplashAdInteractionListener(SASplashAdInteractionListener listener) {
        this.listener = listener;
    }

    public View createView(Context context) {
        View view = PlaceholderAd.create(context, "splash", "Alliance", 0xFF3F6FB5);
        view.setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
        view.post(() -> {
            if (listener != null) listener.onAdShow();
            SAAllianceAd.MAIN.postDelayed(() -> {
                if (listener != null) listener.onAdTimeOver();
            }, DURATION_MS);
        });
        return view;
    }
}
