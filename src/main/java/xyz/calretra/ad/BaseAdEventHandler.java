package xyz.calretra.ad;

import app.ads.BaseAd;
import app.ads.InteractionHost;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.link.LinkModel;

/**
 * An action that answers a trigger with a click and then the ad's link.
 */
public abstract class BaseAdEventHandler extends BaseAd {
    @Override
    public void onAction(InteractionHost host, int eventCode) {
        onClick(host, eventCode);
        onLink(nativeModel != null ? nativeModel.link : null, host, eventCode);
    }

    public abstract void onLink(LinkModel model, InteractionHost adView, int action);

    public abstract void onClick(InteractionHost adView, int action);
}
