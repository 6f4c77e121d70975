// Stand-in for the Alliance (YouTui) ad SDK: its entry point. init() records the app id; ads are only served after it.
package com.alliance.ssp.ad.api;

import android.app.Activity;
import android.content.Context;

public final class SAAllianceAdSdk {
    static volatile String appId;
    private static final Manager MANAGER = new Manager();

    private SAAllianceAdSdk() {
    }

    public static void init(String appId, Context context, SAAllianceAdInitParams params) {
        SAAllianceAdSdk.appId = appId;
    }

    public static Manager getSAAllianceAdManager() {
        return MANAGER;
    }

    public static final class Manager {
        public SAAllianceAd createSAAllianceAd(Activity activity) {
            return new SAAllianceAd(activity);
        }
    }
}
