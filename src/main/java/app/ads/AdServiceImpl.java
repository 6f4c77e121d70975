package app.ads;

import android.content.Context;

import java.util.List;

import xyz.calretra.ad.AdRequestContext;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.event.EventModel;

/**
 * Tracking through the SDK's EventReporter. One instance serves every ad of an API key, so each
 * dispatch sends the tracking list of the ad it comes from; the report rules (delays) are those of
 * the display set last.
 */
public class AdServiceImpl implements AdServiceApi {
    public final xyz.calretra.ad.EventReporter reporter;

    public AdServiceImpl(Context context, String posId) {
        reporter = new xyz.calretra.ad.EventReporter(context, posId);
    }

    @Override
    public void setDisplayModel(DisplayModel displayModel) {
        reporter.setModel(displayModel);
    }

    @Override
    public synchronized void dispatchEvent(ActionSource action, AdRequestContext request, List<EventModel> tracking) {
        reporter.events = tracking;
        reporter.report(action, request);
    }
}
