// Stand-in for the Alliance (YouTui) ad SDK: a loaded interstitial. Showing it reports show, and dismiss after
// SHOW_MS; a destroyed ad reports nothing more.
package com.alliance.ssp.ad.api.interstitial;

import com.alliance.ssp.ad.api.SAAllianceAd;

public final class SAInterstitialAd {
    public static final long SHOW_MS = 3000;
    private SAInterstitialAdInteractionListener listener;
    private boolean destroyed;

    public int getEcpm() {
        return 0;
    }

    public void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        destroyed = true;
    }

    public void show() {
        if (destroyed || listener == null) return;
        listener.onAdShow();
        SAAllianceAd.MAIN.postDelayed(() -> {
            if (!destroyed) listener.onAdDismiss();
        }, SHOW_MS);
    }
}
