/*
 * Hosts one slide-style block of an express ad as a RelativeLayout, holding its render and asset
 * models plus the shared root and scope id. It forwards resume, pause and release to every direct
 * child that implements RenderableView. render paints the background from the render model's view
 * model, then reports success through the callback.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.AssetModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.view.ViewModel;
import xyz.calretra.common.v2.tool.str.StringUtil;

import ads.ResourceResolver;
import app.ads.StyleUtil;

public class BaseSlideView extends RelativeLayout implements ExpressChild {

    public ExpressRoot expressRoot;

    public String scopeViewID;

    public AssetModel assetModel;

    public RenderModel renderModel;

    public BaseSlideView(Context context) {
        super(context);
    }

    @Override
    public void resume() {
        // Only direct children that implement RenderableView are resumed; other views are skipped,
        // and an empty layout does nothing.
        if (getChildCount() > 0){
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                if (childView instanceof RenderableView){
                    ((RenderableView)childView).resume();
                }
            }
        }
    }

    private void releaseChildren(){
        if (getChildCount() > 0){
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                if (childView instanceof RenderableView){
                    ((RenderableView)childView).release();
                }
            }
        }
    }

    private void pauseChildren(){
        if (getChildCount() > 0){
            for (int i = 0; i < getChildCount(); i++) {
                View childView = getChildAt(i);
                if (childView instanceof RenderableView){
                    ((RenderableView)childView).pause();
                }
            }
        }
    }

    @Override
    public void setRenderModel(RenderModel renderModel) {
        this.renderModel = renderModel;
    }

    @Override
    public void release() {
        releaseChildren();
    }

    @Override
    public void pause() {
        pauseChildren();
    }

    @Override
    public void render(ViewActionCallback callback) {
        // Without a render model nothing is drawn and the callback is never called, so a renderer
        // counting successes would wait on this view.
        if (renderModel != null){
            ViewModel viewModel = renderModel.getViewModel();
            if (viewModel != null){
                String template = viewModel.getBackground();
                // The background string goes through ResourceResolver before it is applied, so it
                // may be a key rather than a literal value.
                template = ResourceResolver.getInstance().resolve(template);
                // The corner radius is sized against the layout params height, so params must be
                // set before render; ExpressAdRenderer.attachView sets them before calling it.
                StyleUtil.applyBackground(getContext(), this, template, StringUtil.parseInt(viewModel.getBorderWidth()),
                        viewModel.getBorderColor(),
                        StyleUtil.parseSize(viewModel.getCornerRadius(),getLayoutParams().height));
            }
            // Success is reported even when the view model is missing and no background was
            // applied.
            callback.onRenderSuccess(renderModel.getViewId());
        }
    }

    @Override
    public void setAssetModel(AssetModel assetModel) {
        this.assetModel = assetModel;
    }

    @Override
    public ExpressRoot getExpressRoot() {
        return expressRoot;
    }

    @Override
    public int getLayer(){
        // This reads renderModel directly, so setRenderModel must come before any layer lookup.
        return renderModel.getLayer();
    }

    @Override
    public String getScopeViewID() {
        return scopeViewID;
    }

    @Override
    public void setExpressRoot(ExpressRoot expressRoot) {
        this.expressRoot = expressRoot;
    }

    @Override
    public void setScopeViewID(String scopeViewID) {
        this.scopeViewID = scopeViewID;
        // The Android view id is the scope id parsed as an integer, which ties the string id to
        // findViewById lookups.
        setId(StringUtil.parseInt(scopeViewID));
    }
}
