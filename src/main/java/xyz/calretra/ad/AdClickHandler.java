/*
 * Handles ad events: a link event opens the model's URL through LinkUtils in the host view's
 * context, and a plain click reports AD_CLICK to the monitor inherited from BaseAdEventHandler.
 */
package xyz.calretra.ad;

import android.text.TextUtils;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.link.LinkModel;

import app.ads.InteractionHost;

public class AdClickHandler extends BaseAdEventHandler {
    @Override
    public void onLink(LinkModel model, InteractionHost adView, int action) {
        // A null model or an empty URL is ignored silently, because TextUtils.isEmpty treats null
        // as empty; the action code is not used.
        if (model != null) {
            String url = model.getUrl();
            if (!TextUtils.isEmpty(url)) {
                LinkUtils.openLink(adView.getContext(), url, null);
            }
        }
    }

    @Override
    public void onClick(InteractionHost adView, int action) {
        // monitor is not checked, so the action must be bound before any click.
        this.monitor.notifyEvent(AdActionListener.AdEventType.AD_CLICK, adView);
    }
}
