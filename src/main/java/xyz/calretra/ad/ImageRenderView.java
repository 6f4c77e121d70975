/*
 * An ExpressChild image view: bindRender applies border and corner styling from the render's
 * ViewModel, and bindAsset supplies an optional asset. loadImage chooses the asset image URL
 * before the ViewModel URL and loads it through ImageLoader. It reports success or failure with
 * the render id. bindRender must run before loadImage and getLayer, because both read renderModel
 * without a null check.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.AssetModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.view.ViewModel;
import xyz.calretra.ad.ad.nativead.render.view.asnp.prefab.PrefabView;
import xyz.calretra.common.v2.image.loader.IImageFillResult;
import xyz.calretra.common.v2.image.loader.ImageLoader;
import xyz.calretra.common.v2.tool.str.StringUtil;

// 图片容器
public class ImageRenderView extends PrefabView implements ExpressChild {
    public ExpressRoot expressRoot;
    public RenderModel renderModel;
    public AssetModel assetModel;
    public String scopeViewId;

    public ImageRenderView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindRender(RenderModel render) {
        // Later read by loadImage, getLayer and the load callbacks, so a null render here would
        // make those calls fail.
        this.renderModel = render;

        ViewModel viewModel = render.getViewModel();
        if (viewModel != null) {
            // 设置描边颜色与圆角
            setBorderColor(viewModel.getBorderColor());
            // Radius is parsed as a float and border width as an int by StringUtil before being
            // applied.
            setRectRadius(StringUtil.parseFloat(viewModel.getRadius()));
            // 设置描边宽度
            setBorderWidth(StringUtil.parseInt(viewModel.getBorderWidth()));
        }
    }

    @Override
    public void bindAsset(AssetModel asset) {
        this.assetModel = asset;
    }

    @Override
    public void loadImage(ImageLoadCallback callback) {
        ViewModel viewModel = renderModel.getViewModel();
        String imgUrl = "";
        // An asset with an image wins even when its URL is null, in which case the ViewModel URL
        // is not tried.
        if (assetModel != null && assetModel.getImage() != null) {
            imgUrl = assetModel.getImage().getUrl();
        } else if (viewModel != null) {
            // 主图url
            imgUrl = viewModel.getImageUrl();
        }

        // A null or empty URL loads nothing, and the callback is never called in that case.
        if (!TextUtils.isEmpty(imgUrl)) {
            // 是否裁切显示
            boolean crop = false;
            if (viewModel != null) {
                crop = viewModel.isImageCrop();
            }
            ImageLoader.getInstance().loadMainImage(this, imgUrl, crop, new IImageFillResult() {
                @Override
                public void onImageLoadFailed() {
                    if (callback != null) {
                        // Both outcomes report renderModel's id so the caller can tell which child
                        // finished.
                        callback.onLoadFailed(renderModel.getId());
                    }
                }

                @Override
                public void onImageLoaded() {
                    if (callback != null) {
                        callback.onLoaded(renderModel.getId());
                    }
                }
            });
        }
    }

    @Override
    public int getLayer() {
        return renderModel.getLayer();
    }

    @Override
    public void setExpressRoot(ExpressRoot expressRoot) {
        this.expressRoot = expressRoot;
    }

    @Override
    public void setScopeViewID(String id) {
        this.scopeViewId = id;
        // Also sets the Android view id to the parsed scope id, so the view can be found by that
        // number.
        setId(StringUtil.parseInt(id));
    }

    /**
     * release, pause and resume do nothing, so ExpressRoot's notifications have no effect on this
     * child.
     */
    @Override
    public void release() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public ExpressRoot getExpressRoot() {
        return expressRoot;
    }

    @Override
    public String getScopeViewID() {
        return scopeViewId;
    }
}
