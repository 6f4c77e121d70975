// Stand-in for the Alliance (YouTui) ad SDK: splash load callbacks.
package com.alliance.ssp.ad.api.splash;

import com.alliance.ssp.ad.api.SAAdLoadListener;

public interface SASplashAdLoadListener extends SAAdLoadListener {
    void onTimeOut();

    void onResourceLoad();

    void onSplashAdLoad(SASplashAd ad);
}
