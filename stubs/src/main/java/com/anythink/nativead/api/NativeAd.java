// Stand-in for the TAKU (AnyThink) ad SDK: a loaded native ad.
package com.anythink.nativead.api;

public class NativeAd {
    public final String placementId;

    public NativeAd(String placementId) {
        this.placementId = placementId;
    }
}
