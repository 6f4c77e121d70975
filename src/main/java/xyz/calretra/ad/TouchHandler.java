/*
 * Declares how touch actions are checked against an ad request, and how displays are registered
 * for reporting, with record and report callbacks.
 */
package xyz.calretra.ad;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;

import app.ads.ActionSource;

public interface TouchHandler {
    void applyRules(ActionSource actionSource , AdRequestContext adRequestContext, TouchCallback callback);
    void setReport(DisplayModel displayModel);

    interface TouchCallback{
        void record();
        void report();
    }
}
