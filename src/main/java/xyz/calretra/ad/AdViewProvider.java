/*
 * Interface for an ad placement's view: start and stop, readiness and status queries, the AdSlot
 * renderer, and template lookup by id.
 */
package xyz.calretra.ad;

import java.util.List;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;

import app.ads.AdSlot;

public interface AdViewProvider {
    void start();
    void stop();
    boolean isReady();
    int getStatus();
    AdSlot getRenderer();
    String getPlacementKey();



    /**
     * Supplies the render models for one placement key.
     */
    public interface RenderListProvider {
        List<RenderModel> getRenderList(String placementKey);
    }

    AdSlot findTemplate(String id);
}
