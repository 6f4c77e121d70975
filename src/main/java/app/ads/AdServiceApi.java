/*
 * Contract for reporting an ad action: setDisplayModel supplies the report rules, and
 * dispatchEvent sends the given tracking list for one action and request.
 */
package app.ads;

import java.util.List;

import xyz.calretra.ad.AdRequestContext;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.event.EventModel;

/**
 * Sends an ad's tracking URLs for an action.
 */
public interface AdServiceApi {
    void setDisplayModel(DisplayModel displayModel);

    void dispatchEvent(ActionSource action, AdRequestContext request, List<EventModel> tracking);
}
