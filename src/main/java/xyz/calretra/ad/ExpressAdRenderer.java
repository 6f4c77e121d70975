/*
 * Renders a template-driven express ad. prepare builds a view provider from the ad's display
 * model, seeds a counter of pending views, and creates a fresh ExpressRoot. startRender sizes the
 * root slot and registers ViewRenderListener. As each slot's view is attached, it is added to its
 * parent container and rendered with ViewActionHandler. When every pending view has reported
 * success, the template is cached by placement key and RENDER_SUCCESS is sent through the shared
 * monitor.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.MediaModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;
import xyz.calretra.common.v2.dev.info.ScreenUtil;
import xyz.calretra.common.v2.log.SDKLog;

import app.ads.AdConfig;
import app.ads.AdFormat;
import app.ads.AdMonitor;
import app.ads.AdSlot;
import app.ads.MonitorProvider;
import app.ads.TemplateCache;
import app.ads.TemplateManager;

public class ExpressAdRenderer implements AdRenderer, MonitorProvider {
    public ExpressRoot expressRoot;
    public final AdMonitor monitor;
    public final Context context;
    public AdViewProvider viewProvider;
    public final AdConfig adConfig;
    public final TemplateCache templateCache;
    /**
     * Counts views still to report success, seeded from viewProvider.getStatus(); null when no
     * provider was built, which disables the final success event.
     */
    public AtomicInteger pendingCount;
    public String templateId;

    public ExpressAdRenderer(Context context, AdConfig adConfig) {
        this.context = context;
        this.adConfig = adConfig;
        monitor = new AdMonitor();
        // The template cache is obtained per API key from TemplateManager, so renderers with the
        // same key share cached render models.
        templateCache = TemplateManager.getInstance().getOrCreateImplement(context, adConfig.getApiKey());
    }

    @Override
    public boolean prepare(MediaModel mediaModel){
        if(mediaModel.getAd() != null){
            // The monitor callback is cleared at the start of each prepare.
            monitor.setCallback(null);
            DisplayModel model = getDisplayModel(mediaModel);
                // The render-list provider looks up cached render models by ad type and placement
                // key only when the factory asks for them.
                viewProvider = AdControllerFactory.getInstance().createViewProvider(context, model,
                        new AdViewProvider.RenderListProvider() {
                            @Override
                            public List<RenderModel> getRenderList(String placementKey) {
                                return templateCache.getRenderModels(adConfig.getAdType(), placementKey);
                            }
                        });
            pendingCount = viewProvider != null ? new AtomicInteger(viewProvider.getStatus()) : null;
            // Each prepare replaces the root view, so views attached to an earlier root are not
            // carried over.
            expressRoot = new ExpressRoot(context, adConfig.getApiKey());

            // Returns true only with a ready provider; templateId is captured only in that case.
            if(viewProvider != null && viewProvider.isReady()){
                    if (model != null && model.getNativeModel() != null) {
                        templateId = model.getNativeModel().getTemplateId();
                    }
                return true;
            }else {
                return false;
            }
        }else{
            return false;
        }
    }

    public final void render(AdViewProvider viewFactory){
        AdSlot root = viewFactory.getRenderer();
        float[] viewSize;
        if(root.getConfig() != null){
            viewSize = getViewSize(adConfig);
            SDKLog.i("Render", "广告展示大小 " + viewSize[0] + " " + viewSize[1]);
            // A two-element size array sets the root slot's width and height, and the layout
            // callback routes its attach and ready events back into this renderer; any other shape
            // reports failure.
            if(viewSize.length == 2){
                int viewWidth = (int) viewSize[0];
                int viewHeight = (int) viewSize[1];
                root.getConfig().setWidth(viewWidth);
                root.getConfig().setHeight(viewHeight);
                root.getConfig().setLayoutCallback(new ViewRenderListener());
                root.getConfig().apply();
            }else{
                reportFailed(null);
            }
        }else{
            reportFailed(null);
        }
    }
    public final void reportFailed(AdSlot slot){
        // A null slot marks a failure of the whole ad rather than of one view.
        monitor.onEvent(RenderCallback.MonitorEvent.RENDER_FAILED, slot);
    }

    // Splash ads fall back to the screen size when no size is configured
    public final float[] getViewSize(AdConfig adConfig){
        // Other ad formats return the configured size as is. For splash, for example {0, 300} on a
        // 1080-pixel-wide screen becomes {1080, 300}.
        float[] viewSize = adConfig.getExpressViewSizePixel();
        if ( adConfig.getAdType() == AdFormat.SPLASH){
            if (viewSize[0] <= 0){
                viewSize[0] = ScreenUtil.getScreenWidth(context);
            }
            if (viewSize[1] <= 0){
                viewSize[1] = ScreenUtil.getScreenHeight(context);
            }
        }
        return viewSize;
    }

    public final DisplayModel getDisplayModel(MediaModel mediaModel){
        // Yields null for a missing media model or ad.
        if (null == mediaModel || null == mediaModel.getAd() ){
            return null;
        }

        return mediaModel.getAd().getDisplay();
    }

    @Override
    public View getExpressView() {
        return expressRoot;
    }

    @Override
    public AdMonitor getMonitor() {
        return monitor;
    }



    public final void attachView(AdSlot slot){
        // The slot's policy is both the RenderableView and, through the cast below, the Android
        // view, so every policy is expected to be a View.
        RenderableView sourceView = slot.getPolicy();
        if ( sourceView != null ){
            View targetView = (View) sourceView;
            ViewGroup targetViewGroup = null;
            AdSlot parent = slot.getParent();

            // Slots without a parent are attached directly to the express root
            if ( parent == null ){
                targetViewGroup = expressRoot;
                float[] viewSize = getViewSize(adConfig);
                int viewWidth = (int) viewSize[0];
                int viewHeight = (int) viewSize[1];
                // Non-positive sizes fall back to WRAP_CONTENT, e.g. a width of 0 lets the root
                // wrap its children.
                viewWidth = viewWidth > 0 ? viewWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
                viewHeight = viewHeight > 0 ? viewHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
                expressRoot.setLayoutParams(new RelativeLayout.LayoutParams(viewWidth,viewHeight));
            }
            else {
                RenderableView parentSlot = parent.getPolicy();
                // A parent whose view is not a ViewGroup cannot hold children, so the view goes
                // onto the express root instead.
                if ( parentSlot instanceof ViewGroup ){
                    targetViewGroup = (ViewGroup)parentSlot;
                }
                else {
                    targetViewGroup = expressRoot;
                }
            }

            ViewGroup.LayoutParams targetLayout = slot.getConfig().getLayoutParams();
            if ( targetViewGroup != null && targetLayout != null){
                // Image and text views always wrap their width, overriding the configured width on
                // the shared params object.
                if ( targetView instanceof ImageRenderView || targetView instanceof NativeTextAdView ){
                    targetLayout.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

                targetView.setLayoutParams(targetLayout);

                // Layer 1 views go to the bottom of the stack
                int childCount = targetViewGroup.getChildCount();
                // Example: with 3 children present, a layer-1 view goes in at index 0 and any
                // other layer is appended at index 3.
                targetViewGroup.addView(targetView, sourceView.getLayer() == 1 ? 0 : childCount);
                // render runs only after addView and setLayoutParams, because BaseSlideView.render
                // reads the layout height for its corner radius.
                sourceView.render(new ViewActionHandler());
            } else {
                reportFailed(slot);
            }

            // The root is handed to the view even when attaching failed.
            sourceView.setExpressRoot(expressRoot);
            expressRoot.requestLayout();
        } else {
            reportFailed(slot);
        }
    }

    public class ViewRenderListener implements ViewLayoutHandler.LayoutCallback{

        @Override
        public void onLayoutReady(AdSlot slot) {
            // Once layout is ready the provider is stopped and startRender runs again, re-checking
            // isReady before rendering.
            if(viewProvider != null){
                viewProvider.stop();
                ExpressAdRenderer.this.startRender();
            }
        }

        @Override
        public void onViewAttach(AdSlot slot) {
            attachView(slot);
        }
    }


    @Override
    public void startRender() {
        if(viewProvider != null && viewProvider.isReady()){
            monitor.onRenderStart();
            render(viewProvider);
        }else {
            reportFailed(null);
        }

    }

    @Override
    public void destroy() {
        // Destroy calls start on the provider and drops the reference, so late callbacks skip
        // their provider lookups.
        if(viewProvider != null){
            viewProvider.start();
            viewProvider = null;
        }
        if ( monitor != null ){
            monitor.release();
        }
    }

    public class ViewActionHandler implements RenderableView.ViewActionCallback{
        @Override
        public void onRenderFailed(String scopeViewID) {
            if(viewProvider != null){
                // A failed view is reported with the slot matching its scope id.
                AdSlot targetView = viewProvider.findTemplate(scopeViewID);
                reportFailed(targetView);
            }
        }

        @Override
        public void onRenderSuccess(String scopeViewID) {
            if(viewProvider != null){
                AdSlot slot = viewProvider.findTemplate(scopeViewID);
                monitor.onEvent(RenderCallback.MonitorEvent.SINGLE_VIEW_RENDERED, slot);
            }
            // The whole ad is rendered once every pending view has reported
            if( pendingCount != null && pendingCount.decrementAndGet() == 0){
                // The template is cached only when both templateId and the placement key are
                // non-empty. For example, with pendingCount 3 the third success saves the template
                // and fires RENDER_SUCCESS.
                String cacheKey = "";
                if(viewProvider != null){
                    cacheKey = viewProvider.getPlacementKey();
                }
                if(!TextUtils.isEmpty(templateId) && !TextUtils.isEmpty(cacheKey)){
                    templateCache.saveTemplate(adConfig.getAdType(), templateId, cacheKey);
                }
                monitor.onEvent(RenderCallback.MonitorEvent.RENDER_SUCCESS, null);
            }
        }
    }

}
