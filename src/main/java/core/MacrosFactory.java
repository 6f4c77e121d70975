/*
 * Builds the EventMacros of one tracking request from the context, the action source and the ad
 * request context.
 */
package core;

import android.content.Context;

import app.ads.ActionSource;
import xyz.calretra.ad.AdRequestContext;
import xyz.calretra.ad.EventMacros;

/**
 * The macro values of one tracking request.
 */
public class MacrosFactory {
    public static EventMacros create(Context context, ActionSource action, AdRequestContext request) {
        return new EventMacros(context, action, request);
    }
}
