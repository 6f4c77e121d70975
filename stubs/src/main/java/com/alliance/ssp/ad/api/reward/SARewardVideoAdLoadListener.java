// Stand-in for the Alliance (YouTui) ad SDK: reward video load callbacks.
package com.alliance.ssp.ad.api.reward;

import com.alliance.ssp.ad.api.SAAdLoadListener;

public interface SARewardVideoAdLoadListener extends SAAdLoadListener {
    void onRewardVideoAdLoad(SARewardVideoAd ad);

    void onResourceLoad();
}
