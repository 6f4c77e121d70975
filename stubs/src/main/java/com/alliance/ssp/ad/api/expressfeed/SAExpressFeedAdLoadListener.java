// Stand-in for the Alliance (YouTui) ad SDK: express feed load callbacks.
package com.alliance.ssp.ad.api.expressfeed;

import com.alliance.ssp.ad.api.SAAdLoadListener;

import java.util.List;

public interface SAExpressFeedAdLoadListener extends SAAdLoadListener {
    void onExpressFeedAdLoad(List<SAExpressFeedAd> list);

    void onResourceLoad();
}
