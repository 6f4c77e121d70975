package xyz.calretra.ad;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.AssetModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;

/**
 * A view of the express tree: it takes its template element and asset, renders reporting success
 * or failure under its scope id, and follows the root's pause, resume and release.
 */
public interface RenderableView {
    void resume();

    void release();

    void pause();

    void setRenderModel(RenderModel renderModel);

    void render(ViewActionCallback callback);

    void setAssetModel(AssetModel assetModel);

    ExpressRoot getExpressRoot();

    int getLayer();

    String getScopeViewID();

    void setExpressRoot(ExpressRoot expressRoot);

    void setScopeViewID(String scopeViewID);

    interface ViewActionCallback {
        void onRenderFailed(String scopeViewID);

        void onRenderSuccess(String scopeViewID);
    }
}
