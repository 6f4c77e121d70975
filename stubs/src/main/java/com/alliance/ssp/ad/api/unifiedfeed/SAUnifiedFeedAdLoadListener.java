// Stand-in for the Alliance (YouTui) ad SDK: unified (self-rendered) feed load callbacks.
package com.alliance.ssp.ad.api.unifiedfeed;

import com.alliance.ssp.ad.api.SAAdLoadListener;

public interface SAUnifiedFeedAdLoadListener extends SAAdLoadListener {
    void onUnifiedFeedAdLoad(SAUnifiedFeedAd ad);
}
