/*
 * Walks the native model's assets and asks Glide to preload each image URL, so a later load of the
 * same URL can be served from Glide's cache.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.NativeModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.AssetModel;

/**
 * Fetches a native ad's images ahead of rendering, so the image views find them cached.
 */
public class NativeModelLoader {
    public static void load(Context context, NativeModel nativeModel) {
        if (nativeModel == null || nativeModel.assets == null) return;
        for (AssetModel asset : nativeModel.assets) {
            // Null assets, assets without an image and empty URLs are skipped, so one bad asset
            // does not stop the rest from being preloaded.
            if (asset != null && asset.getImage() != null && !TextUtils.isEmpty(asset.getImage().getUrl())) {
                Glide.with(context).load(asset.getImage().getUrl()).preload();
            }
        }
    }
}
