// Stand-in for the Alliance (YouTui) ad SDK: its init parameters.
package com.alliance.ssp.ad.api;

public final class SAAllianceAdInitParams {
    public static final class Builder {
        public SAAllianceAdInitParams build() {
            return new SAAllianceAdInitParams();
        }
    }
}
