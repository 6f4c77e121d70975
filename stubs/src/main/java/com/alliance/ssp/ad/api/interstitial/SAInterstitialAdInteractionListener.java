// Stand-in for the Alliance (YouTui) ad SDK: interstitial interaction callbacks.
package com.alliance.ssp.ad.api.interstitial;

public interface SAInterstitialAdInteractionListener {
    void onAdShow();

    void onAdClick();

    void onAdError(int code, String msg);

    void onSkippedVideo();

    void onAdDismiss();
}
