// Stand-in for the Alliance (YouTui) ad SDK: an engine answer, the ads it holds.
package com.alliance.ssp.ad.bean;

import java.util.List;

public final class SAAllianceEngineData {
    private final List<SAAllianceAdData> data;

    public SAAllianceEngineData(List<SAAllianceAdData> data) {
        this.data = data;
    }

    public List<SAAllianceAdData> getData() {
        return data;
    }
}
