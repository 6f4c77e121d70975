// Stand-in for the Alliance (YouTui) ad SDK: splash interaction callbacks.
package com.alliance.ssp.ad.api.splash;

public interface SASplashAdInteractionListener {
    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();
}
