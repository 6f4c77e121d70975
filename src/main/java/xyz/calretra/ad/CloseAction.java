/*
 * For any event code, tells the monitor's listeners that the ad closed.
 */
package xyz.calretra.ad;

import app.ads.BaseAd;
import app.ads.InteractionHost;

/**
 * Closes the ad.
 */
public class CloseAction extends BaseAd {
    @Override
    public void onAction(InteractionHost host, int eventCode) {
        monitor.notifyEvent(AdActionListener.AdEventType.AD_CLOSE, host);
    }
}
