package xyz.calretra.ad;

import app.ads.ActionSource;

/**
 * Hears what an ad's actions do: clicks, closes and complaints, and the tracking each dispatches.
 */
public interface AdActionListener {
    void dispatchAction(AdEventType type);

    void onClick(ActionSource source);

    void onComplain(ActionSource source);

    void onClose(ActionSource source);

    void setMonitorListener(MonitorListener listener);

    /**
     * Tracking event codes, shared with the ad server's event lists. Actions that follow a click
     * have higher codes than AD_CLICK, so their tracking waits for the click's.
     */
    enum AdEventType implements ActionSource {
        AD_CLICK(2),
        AD_CLOSE(3);

        private final int eventCode;

        AdEventType(int eventCode) {
            this.eventCode = eventCode;
        }

        @Override
        public int getEventCode() {
            return eventCode;
        }
    }

    enum ComplainEvent implements ActionSource {
        COMPLAIN_CONFIRM(4);

        private final int eventCode;

        ComplainEvent(int eventCode) {
            this.eventCode = eventCode;
        }

        @Override
        public int getEventCode() {
            return eventCode;
        }
    }
}
