// Stand-in for the Alliance (YouTui) ad SDK: interstitial load callbacks.
package com.alliance.ssp.ad.api.interstitial;

import com.alliance.ssp.ad.api.SAAdLoadListener;

public interface SAInterstitialAdLoadListener extends SAAdLoadListener {
    void onInterstitialAdLoad(SAInterstitialAd ad);

    void onResourceLoad();
}
