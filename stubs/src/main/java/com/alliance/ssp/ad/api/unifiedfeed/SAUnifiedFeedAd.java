// Stand-in for the Alliance (YouTui) ad SDK: a unified feed ad made from one engine ad.
package com.alliance.ssp.ad.api.unifiedfeed;

import com.alliance.ssp.ad.bean.SAAllianceAdData;

public final class SAUnifiedFeedAd {
    public final SAAllianceAdData data;

    public SAUnifiedFeedAd(SAAllianceAdData data) {
        this.data = data;
    }
}
