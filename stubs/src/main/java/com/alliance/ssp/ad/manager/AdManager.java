// Stand-in for the Alliance (YouTui) ad SDK: its engine and exception reporting. The engine answers a position
// id with as many placeholder image ads as asked for (none for an empty id); nothing is fetched.
package com.alliance.ssp.ad.manager;

import android.util.Log;

import com.alliance.ssp.ad.api.SAAllianceAdParams;
import com.alliance.ssp.ad.bean.Material;
import com.alliance.ssp.ad.bean.SAAllianceAdData;
import com.alliance.ssp.ad.bean.SAAllianceEngineData;

import java.util.ArrayList;
import java.util.List;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void reportException(String code, String message, Exception e) {
        Log.w("ADallianceLog", code + ": " + message, e);
    }

    public SAAllianceEngineData loadEngineData(SAAllianceAdParams params, int count) {
        List<SAAllianceAdData> ads = new ArrayList<>();
        if (params != null && params.posId != null && !params.posId.isEmpty()) {
            for (int i = 0; i < count; i++) {
                ads.add(new SAAllianceAdData(1, new Material(params.posId + "-" + i, "", "", "Stand-in ad (Alliance)")));
            }
        }
        return new SAAllianceEngineData(ads);
    }
}
