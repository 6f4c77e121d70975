package xyz.calretra.ad;

import app.ads.AdMonitor;
import app.ads.InteractionHost;

/**
 * The monitor of one interaction: it passes triggers on to its InteractiveTrigger listeners and
 * hands itself to them as the event whenever the interaction becomes ready, starts or stops.
 */
public class ExpressEventArgs extends AdMonitor {
    public boolean ready;
    public boolean started;
    public Object payload;

    public void onReady(Object payload) {
        this.ready = true;
        this.payload = payload;
        notifyArgs();
    }

    public void start() {
        started = true;
        notifyArgs();
    }

    public void stop() {
        started = false;
        notifyArgs();
    }

    public void onTrigger(InteractiveTrigger.InteractiveTriggerType type, InteractionHost host) {
        for (Object listener : targets()) {
            if (listener instanceof InteractiveTrigger) {
                ((InteractiveTrigger) listener).onTrigger(host, type);
            }
        }
    }

    private void notifyArgs() {
        for (Object listener : targets()) {
            if (listener instanceof InteractiveTrigger) {
                ((InteractiveTrigger) listener).onEventArgs(this);
            }
        }
    }
}
