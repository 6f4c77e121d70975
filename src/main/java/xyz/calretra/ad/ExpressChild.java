package xyz.calretra.ad;

import android.content.Context;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.AssetModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;

/**
 * A child of an ExpressRoot: a RenderableView that the slot tree binds by these names.
 */
public interface ExpressChild extends RenderableView {
    default void bindRender(RenderModel render) {
        setRenderModel(render);
    }

    default void bindAsset(AssetModel asset) {
        setAssetModel(asset);
    }

    Context getContext();

    interface ImageLoadCallback {
        void onLoaded(String id);

        void onLoadFailed(String id);
    }
}
