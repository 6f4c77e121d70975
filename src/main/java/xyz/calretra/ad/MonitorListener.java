package xyz.calretra.ad;

import app.ads.ActionSource;
import app.ads.AdMonitor;
import app.ads.ClickRecordable;
import app.ads.InteractionHost;

/**
 * The monitor of an action: it routes the action's events to its AdActionListeners (click and
 * close also dispatch their tracking) and keeps the request as it was at the last click.
 */
public class MonitorListener extends AdMonitor implements ClickRecordable {
    public AdRequestContext lastClick;

    @Override
    public void addListener(Object listener) {
        super.addListener(listener);
        if (listener instanceof AdActionListener) {
            ((AdActionListener) listener).setMonitorListener(this);
        }
    }

    public void notifyEvent(ActionSource event, InteractionHost host) {
        for (Object target : targets()) {
            if (!(target instanceof AdActionListener)) continue;
            AdActionListener listener = (AdActionListener) target;
            if (event == AdActionListener.AdEventType.AD_CLICK) {
                listener.dispatchAction(AdActionListener.AdEventType.AD_CLICK);
                listener.onClick(event);
            } else if (event == AdActionListener.AdEventType.AD_CLOSE) {
                listener.dispatchAction(AdActionListener.AdEventType.AD_CLOSE);
                listener.onClose(event);
            } else if (event == AdActionListener.ComplainEvent.COMPLAIN_CONFIRM) {
                listener.onComplain(event);
            }
        }
    }

    @Override
    public void recordClick(AdRequestContext request) {
        lastClick = request;
    }
}
