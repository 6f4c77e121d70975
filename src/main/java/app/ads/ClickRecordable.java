package app.ads;

import xyz.calretra.ad.AdRequestContext;

/**
 * Keeps the request as it was when the ad was clicked.
 */
public interface ClickRecordable {
    void recordClick(AdRequestContext request);
}
