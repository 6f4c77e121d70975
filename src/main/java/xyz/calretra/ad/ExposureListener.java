package xyz.calretra.ad;

import android.view.View;

import app.ads.ActionSource;

/**
 * What an ExpressMonitor tells about its root: it was bound to this listener, it paused, it was
 * exposed (onResumed), it was shown (onEvent) and its exposure was confirmed (onEventEnd).
 */
public interface ExposureListener {
    void onMonitorBound(ExpressMonitor monitor);

    void onPaused(View view);

    void onResumed(View view);

    void onEvent(ActionSource source, View view);

    void onEventEnd(ActionSource source, View view);

    /** The exposure's tracking event code, shared with the ad server's event lists. */
    enum ExposureType implements ActionSource {
        AD_EXPOSURE(1);

        private final int eventCode;

        ExposureType(int eventCode) {
            this.eventCode = eventCode;
        }

        @Override
        public int getEventCode() {
            return eventCode;
        }
    }
}
