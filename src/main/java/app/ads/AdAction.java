package app.ads;

import android.content.Context;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;

/**
 * What an interaction executes once triggered (click, close, complain…), bound to one ad's display.
 */
public interface AdAction {
    void bind(Context context, String placementId, DisplayModel model);

    void onAction(InteractionHost host, int eventCode);
}
