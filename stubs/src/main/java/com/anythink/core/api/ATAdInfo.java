// Stand-in for the TAKU (AnyThink) ad SDK: what an ad callback is about, the placement.
package com.anythink.core.api;

public class ATAdInfo {
    public final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }
}
