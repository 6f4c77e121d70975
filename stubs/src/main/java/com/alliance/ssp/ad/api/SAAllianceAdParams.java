// Stand-in for the Alliance (YouTui) ad SDK: the parameters of one ad request.
package com.alliance.ssp.ad.api;

public final class SAAllianceAdParams {
    public String posId;
    public boolean isMute;
    public int imageAcceptedWidth;

    @Override
    public String toString() {
        return "SAAllianceAdParams{posId=" + posId + ", isMute=" + isMute + ", imageAcceptedWidth=" + imageAcceptedWidth + "}";
    }
}
