package xyz.calretra.ad;

import android.content.Context;
import android.view.View;

import app.ads.AdConfig;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.MediaModel;

/**
 * Turns one bid's media into a view: prepare builds the view tree, startRender lays it out and
 * renders it, reporting through the renderer's monitor.
 */
public interface AdRenderer {
    boolean prepare(MediaModel mediaModel);

    void startRender();

    void destroy();

    View getExpressView();

    class Factory {
        /** Native and express ads render from templates. */
        public static AdRenderer create(Context context, AdConfig adConfig) {
            return new ExpressAdRenderer(context, adConfig);
        }
    }
}
