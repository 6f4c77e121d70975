/*
 * Each handler object here writes into one shared requestContext, and its flags let the show and
 * exposure steps fire once per context. The constructor builds the renderer and fetches API-key
 * services, then gives the bid's display and native models to them. renderAd puts the render
 * callback on the renderer's monitor. A render success then wires exposure and video listeners
 * onto the express root. A slot click builds an interaction whose monitor feeds the action
 * listener. Bid win and lose notices store price and outcome in the context before the notice URL
 * is requested.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.View;

import java.util.Map;

import app.ads.ActionFactory;
import app.ads.ActionSource;
import app.ads.AdAction;
import app.ads.AdConfig;
import app.ads.AdError;
import app.ads.AdEvent;
import app.ads.AdFormat;
import app.ads.AdImplManager;
import app.ads.AdInteractionCallback;
import app.ads.AdMonitor;
import app.ads.AdRequestManager;
import app.ads.AdServiceApi;
import app.ads.AdSlot;
import app.ads.AdStateCallback;
import app.ads.AdTracker;
import app.ads.BaseCallback;
import app.ads.BidNotice;
import app.ads.ClickRecordable;
import app.ads.EncryptedPostRequest;
import app.ads.EventReporterApi;
import app.ads.InteractionFactory;
import app.ads.InteractionHost;
import app.ads.IntProvider;
import app.ads.LoadReportManager;
import app.ads.MonitorProvider;
import app.ads.NativeAdApi;
import app.ads.NativeModelLoader;
import app.ads.ReporterFactory;
import app.ads.Releasable;
import app.ads.StrategyEventCache;
import app.ads.VideoPlayCallback;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.BidModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.MediaModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.AdModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.DisplayModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.NativeModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.report.ReportModel;
import xyz.calretra.common.v2.log.SDKLog;
import xyz.calretra.common.v2.tool.str.RegexUtil;

/**
 * Binds one bid to a renderer and routes its render, exposure, click, close and video callbacks to
 * the listeners the caller sets. Each event is reported with the shared requestContext.
 */
public class NativeAdImpl implements NativeAdApi {

    public final AdConfig adConfig;
    public final AdRenderer renderer;
    public final BidModel bidModel;
    public final Context context;

    /**
     * These are created once in the constructor and registered on each monitor, so their flags
     * (hasFailed, clicked) last for the whole ad.
     */
    public final RenderCallback renderCallbackImpl;
    public final InteractiveTrigger eventListener;
    public final AdActionListener adActionListener;
    /**
     * These caller listeners may stay unset; each use checks for null, so an unset listener just
     * drops its callback.
     */
    public BaseCallback displayListener;
    public VideoPlayCallback videoListener;
    /**
     * Bid notices, triggers, complaints, clicks, shows and exposures all write into this object,
     * so a report carries whatever the last writer set.
     */
    public final AdRequestContext requestContext;
    public AdStateCallback renderListener;
    public final EventReporterApi reporter;
    public final StrategyEventCache callReporter;
    /**
     * Set by ExposureListenerImpl.onMonitorBound. A click runs the touch rules only when this is
     * non-null with type 1.
     */
    public IntProvider interactionConfig;
    public Releasable exposureCallback;


    public NativeAdImpl(Context context, BidModel bidModel, AdConfig adConfig, AdRequestContext requestContext) {
        this.context = context;
        this.bidModel = bidModel;
        this.renderer = AdRenderer.Factory.create(context, adConfig);
        this.adConfig = adConfig;
        this.requestContext = requestContext;
        this.renderCallbackImpl = new RenderCallbackImpl();
        this.eventListener = new ExpressEventHandler();
        this.adActionListener = new AdActionListenerImpl();
        this.reporter = ReporterFactory.getInstance().getOrCreateImplement(context, adConfig.getApiKey());
        this.callReporter = LoadReportManager.getInstance().getOrCreateImplement(context, adConfig.getApiKey());

        // These run last because they read the context and adConfig fields assigned above. A bid
        // without media or ad gives the handlers null models.
        this.initEventHandler(bidModel);
        this.initTouchHandler(bidModel);
        this.initNativeModel(context, this.extractNativeModel(bidModel));
    }

    /**
     * Assigned by the init methods during construction, not at declaration.
     */
    public AdServiceApi eventHandler;
    public TouchHandler touchHandler;

    public final void initEventHandler(BidModel bidModel) {
        eventHandler = AdRequestManager.getInstance().getOrCreateImplement(context, adConfig.getApiKey());
        eventHandler.setDisplayModel(this.extractDisplayModel(bidModel));
    }

    public final void initTouchHandler(BidModel bidModel) {
        touchHandler = AdImplManager.getInstance().getOrCreateImplement(context, adConfig.getApiKey());
        touchHandler.setReport(this.extractDisplayModel(bidModel));
    }

    @Override
    public void renderAd() {
        // A null renderer returns with no listener call, while missing media reaches the render
        // listener as INVALID_MEDIA_STRUCT.
        if (renderer == null) return;
        if (bidModel.getMedia() == null) {
            notifyError(AdError.INVALID_MEDIA_STRUCT);
            return;
        }
        // The render callback is added before startRender, so the render result has a listener.
        // Without a monitor, render success and failure never reach this object.
        if (renderer instanceof MonitorProvider && ((MonitorProvider) renderer).getMonitor() != null) {
            ((MonitorProvider) renderer).getMonitor().addListener(renderCallbackImpl);
        }
        // The render-start event is reported only when prepare accepts the media. A false result
        // goes to the render listener as RENDER_PREPARED_ERROR.
        if (renderer.prepare(bidModel.getMedia())) {
            this.reporter.report(AdEvent.EVENT_REPORT_RENDER_CODE, this.requestContext);
            renderer.startRender();
        } else {
            notifyError(AdError.RENDER_PREPARED_ERROR);
        }
    }

    @Override
    public void notifyBidLose(Map<String, String> params) {
        // A null map sends nothing. Missing keys give null values, which go into the notice as
        // they are.
        if (params == null) return;

        String noticeUrl = bidModel.getLossNoticeUrl();
        String winPrice = params.get("winPrice");
        String loseReason = params.get("loseReason");
        String adnId = params.get("adnId");
        // The lose notice leaves the second-price slot empty, while the win notice leaves the
        // lose-reason slot empty.
        BidNotice notice = new BidNotice(winPrice, "", loseReason, adnId);
        SDKLog.i("NativeImpl", "上报竞价结果... 竞价失败 竞成价格:" + winPrice + " 原因: " + loseReason + " adn " + adnId);
        // The win price goes in through setTemplateId and the outcome through setExtraInfo on the
        // shared context, so later reports carry the last bid result.
        this.requestContext.setTemplateId(winPrice);
        this.requestContext.setExtraInfo("0"); // 竞价结果: 0 失败
        sendNoticeUrl(noticeUrl, notice);
    }

    @Override
    public void notifyBidWin(Map<String, String> params) {
        if (params == null) return;

        String noticeUrl = bidModel.getWinNoticeUrl();
        String winPrice = params.get("winPrice");
        String secHighPrice = params.get("secHighPrice");
        String adnId = params.get("adnId");
        BidNotice notice = new BidNotice(winPrice, secHighPrice, "", adnId);
        SDKLog.i("NativeImpl", "上报竞价结果... 竞价成功 竞成价格:" + winPrice + " 次高价: " + secHighPrice + " adn " + adnId);

        this.requestContext.setTemplateId(winPrice);
        this.requestContext.setExtraInfo("1"); // 竞价结果: 1 成功

        sendNoticeUrl(noticeUrl, notice);
    }

    public final void sendNoticeUrl(String noticeUrl, BidNotice notice) {
        // Macros in the bid's notice URL are replaced from the notice's map, then the URL is
        // requested with GET and no response handler.
        noticeUrl = RegexUtil.replaceMacros(noticeUrl, notice.getMacrosReplaceMap());
        new EncryptedPostRequest(context, adConfig.getApiKey(), true).requestWithGetMethod(noticeUrl, null);
    }

    @Override
    public void setVideoListener(VideoPlayCallback listener) {
        this.videoListener = listener;
    }

    @Override
    public void setDisplayListener(BaseCallback listener) {
        this.displayListener = listener;
    }

    @Override
    public void setRenderListener(AdStateCallback listener) {
        this.renderListener = listener;
    }

    @Override
    public void setExposureCallback(Releasable listener) {
        this.exposureCallback = listener;
    }

    @Override
    public void destroyAd() {
        if (renderer != null) {
            renderer.destroy();
        }
    }

    @Override
    public int getECPM() {
        // If the price has a fraction, the cast drops it, so a price of 12.9 gives 12.
        return (int) this.bidModel.getPrice();
    }

    @Override
    public View getExpressView() {
        return renderer != null ? renderer.getExpressView() : null;
    }

    /**
     * Builds the action for the type and scene, binds it to the display model and hooks
     * adActionListener to its monitor, so the action's click, complain and close events reach
     * AdActionListenerImpl. Returns null when the factory gives no action.
     */
    public final AdAction createInteraction(String actionType, int scene, DisplayModel displayModel) {
        AdAction action = ActionFactory.createActionByType(actionType, scene);
        if (action != null) {
            action.bind(context, adConfig.getApiKey(), displayModel);
            if (action instanceof MonitorProvider) {
                AdMonitor monitor = ((MonitorProvider) action).getMonitor();
                if (monitor != null) {
                    monitor.addListener(adActionListener);
                }
            }
        }
        return action;
    }

    public final void initNativeModel(Context context, NativeModel nativeModel) {
        // The loader gets the application context rather than the passed one. A null native model
        // is passed through as is.
        NativeModelLoader.load(context.getApplicationContext(), nativeModel);
    }

    public final DisplayModel extractDisplayModel(BidModel bidModel) {
        // Each extractor walks media, ad and display in turn and returns null at the first missing
        // level.
        if (bidModel == null || bidModel.getMedia() == null) return null;

        AdModel adModel = bidModel.getMedia().getAd();
        if (adModel != null) {
            return adModel.getDisplay();
        }
        return null;
    }

    public final NativeModel extractNativeModel(BidModel bidModel) {
        if (bidModel == null || bidModel.getMedia() == null) return null;

        MediaModel mediaModel = bidModel.getMedia();
        if (mediaModel.getAd() != null) {
            AdModel adModel = bidModel.getMedia().getAd();
            if (adModel.getDisplay() != null) {
                return adModel.getDisplay().getNativeModel();
            }
        }
        return null;
    }

    public final ReportModel extractReportModel(BidModel bidModel) {
        if (bidModel == null || bidModel.getMedia() == null) return null;
        AdModel adModel = bidModel.getMedia().getAd();
        if (adModel != null && adModel.getDisplay() != null) {
            return adModel.getDisplay().getReport();
        }
        return null;
    }

    public final ViewRecorder extractViewRecorder(View view) {

        // A view that is both ExpressChild and ExpressRoot counts as the root itself, since the
        // second check overrides the first.
        ExpressRoot root = null;
        if (view != null) {
            if (view instanceof ExpressChild) {
                root = ((ExpressChild) view).getExpressRoot();
            }
            if (view instanceof ExpressRoot) {
                root = (ExpressRoot) view;
            }

            if (root != null) {
                return root.getViewRecorder();
            }
        }
        return null;
    }

    public class ExpressEventHandler implements InteractiveTrigger {

        public ExpressEventHandler() {
        }

        @Override
        public void onTrigger(InteractionHost source, InteractiveTrigger.InteractiveTriggerType type) {
            // The trigger's event code is stored as the context result code before the host's root
            // view is recorded, and recording happens only when both root and recorder exist.
            requestContext.setResultCode(type.getEventCode());
            ExpressRoot root = source.getExpressRoot();
            if (root != null) {
                if (root.getViewRecorder() != null) {
                    root.getViewRecorder().recordView(root);
                }
            }
        }

        @Override
        public void onEventArgs(ExpressEventArgs args) {

        }
    }

    public class RenderCallbackImpl implements RenderCallback {
        /**
         * Guards renderFailed so repeated failures report once and call onRenderFailed once. A
         * success does not reset it.
         */
        public boolean hasFailed = false;

        @Override
        public void onRenderSuccess() {
            // Only an ExpressRoot view gets the touch tracker, exposure report, rendered callback
            // and video listener. Any other view stops after the success report, so onRendered is
            // not called for it.
            reporter.report(AdEvent.EVENT_REPORT_RENDER_SUCCESS_CODE, requestContext);
            View view = getExpressView();
            if (view instanceof ExpressRoot) {
                ExpressRoot expressRoot = (ExpressRoot) view;

                requestContext.setTouchTracker(expressRoot.getViewRecorder());
                // Each success passes a new ExposureListenerImpl, so its exposed and detached
                // flags start fresh.
                expressRoot.sendReport(extractReportModel(bidModel), new ExposureListenerImpl());
                notifyViewRendered(view);
                if (expressRoot.hasVideoView()) {
                    expressRoot.dispatchVideoEvent(new VideoListenerImpl());
                }
            }
        }

        @Override
        public void renderFailed() {
            if (hasFailed) return;
            hasFailed = true;
            reporter.report(AdEvent.EVENT_REPORT_RENDER_FAIL_CODE, requestContext);
            notifyError(AdError.NULL_EXPRESS_VIEW);
        }

        @Override
        public void onLifecycle(LifecycleListener listener) {

        }

        @Override
        public void onAdClick(AdSlot renderSlot) {
            // Only a slot policy that is an InteractionHost gets an interaction callback.
            ExpressChild adView = renderSlot.getPolicy();
            if (adView instanceof InteractionHost) {
                InteractionHost host = ((InteractionHost) adView);
                String interactionType = host.getInteractionType();
                AdInteractionCallback callback = InteractionFactory.create(context, adConfig.getApiKey(), interactionType);

                if (callback != null) {
                    callback.onAdReady(renderSlot.getPolicy(), adConfig.getAdType());
                    NativeModel nativeModel = extractNativeModel(bidModel);
                    if (nativeModel != null) {
                        // Scene is -1 when the native model has no scene info.
                        int scene = nativeModel.getSceneInfo() != null ? nativeModel.getSceneInfo().getScene() : -1;
                        String actionType = host.getActionType();
                        AdAction action = createInteraction(actionType, scene, extractDisplayModel(bidModel));
                        if (action != null) {
                            callback.onAdError(action);
                            if (callback instanceof MonitorProvider) {
                                AdMonitor monitor = ((MonitorProvider) callback).getMonitor();
                                if (monitor != null) {
                                    monitor.addListener(eventListener);
                                }
                            }
                        }
                    }
                    // The callback is attached even when no native model or action exists. This
                    // step comes last, so the host hands its interaction to a callback that
                    // already holds the action when one was built.
                    host.setListener(callback);
                }
            }
        }
    }

    public final void notifyViewRendered(View expressView) {
        if (this.renderListener != null) {
            this.renderListener.onRendered(expressView);
        }
    }

    public final void notifyError(AdError error) {
        // Without a render listener the error is dropped.
        if (this.renderListener != null) {
            this.renderListener.onRenderFailed(error);
        }
    }

    public class AdActionListenerImpl implements AdActionListener {

        public MonitorListener monitorListener;
        /**
         * Limits recordEvent and the call-click report to the first click that runs the touch
         * rules.
         */
        public boolean clicked = false;

        @Override
        public void dispatchAction(AdActionListener.AdEventType type) {
            // The event list is read from the display model on each dispatch.
            eventHandler.dispatchEvent(type, requestContext, extractDisplayModel(bidModel).getEvents());
        }

        @Override
        public void onClick(ActionSource source) {
            final AdEvent adEvent = AdEvent.EVENT_REPORT_CLICK_CODE;
            reporter.report(adEvent, requestContext);

            if (monitorListener instanceof ClickRecordable) {
                // The recorder gets requestContext.deepCopy() rather than the shared requestContext that later
                // events keep changing.
                AdRequestContext requestCopy = requestContext.deepCopy();
                ((ClickRecordable) monitorListener).recordClick(requestCopy);
            }

            // The plain click report above runs on every click. Touch rules and the one-time
            // call-click reports run only with a type-1 config and a touch handler.
            if (interactionConfig != null) {
                if (interactionConfig.getType() == 1) {
                    if (touchHandler != null) {
                        touchHandler.applyRules(source, requestContext, touchCallback);
                        if (!clicked) {
                            clicked = true;
                            callReporter.recordEvent(adConfig.getSpaceID(),adEvent);
                            reporter.report(AdEvent.EVENT_REPORT_CALL_CLICK_CODE, requestContext);
                        }
                    }
                }
            }
            // A splash ad closes after each click by going through onClose with AD_CLOSE as the
            // source.
            if (adConfig.getAdType() == AdFormat.SPLASH) {
                onClose(AdActionListener.AdEventType.AD_CLOSE);
            }
        }

        @Override
        public void onComplain(ActionSource source) {
            // The complaint is recorded and the complaining source stored in requestContext before the
            // report, then the ad closes.
            AdTracker.recordComplain(context, adConfig, System.currentTimeMillis());
            View view = getExpressView();
            if (view instanceof ExpressRoot) {
                final String by = ((ExpressRoot) view).getComplainBy();
                requestContext.setPlacementId(by);
            }
            reporter.report(AdEvent.EVENT_REPORT_COMPLAIN_CODE, requestContext);
            onClose(AdActionListener.AdEventType.AD_CLOSE);
        }

        @Override
        public void onClose(ActionSource source) {
            // The view is removed whether or not a listener is set, but the close report is sent
            // only with a display listener.
            View view = getExpressView();
            if (view instanceof ExpressRoot) {
                ((ExpressRoot) view).removeFromParent();
            }

            if (displayListener != null) {
                displayListener.onAdClosed();
                reporter.report(AdEvent.EVENT_REPORT_CLOSE_CODE, requestContext);
            }
        }

        @Override
        public void setMonitorListener(MonitorListener listener) {
            this.monitorListener = listener;
        }

        /**
         * Exposure fires at most once per requestContext through isRequestSent and markRequestSent.
         * exposureCallback is released on every report.
         */
        public final TouchHandler.TouchCallback touchCallback = new TouchHandler.TouchCallback() {
            @Override
            public void report() {
                if (!requestContext.isRequestSent()) {
                    // requestContext is marked only when a listener exists, so a later report can still
                    // deliver the exposure.
                    if (displayListener != null) {
                        requestContext.markRequestSent();
                        displayListener.onAdExposure();
                    }
                }
                if (exposureCallback != null) {
                    exposureCallback.release();
                }
            }

            @Override
            public void record() {

            }
        };
    }


    public class ExposureListenerImpl implements ExposureListener {

        /**
         * Set once the report rules have recorded this exposure. After that, onEventEnd skips
         * touch handling for this listener.
         */
        public Boolean detached = false;
        /**
         * Blocks repeat onResumed calls on this instance.
         */
        public boolean exposed = false;

        @Override
        public void onResumed(View source) {
            if (exposed) return;
            exposed = true;

            // The view is recorded and the start marked before the exposure is counted, dispatched
            // with the display model's events and reported, in that order.
            ViewRecorder recorder = extractViewRecorder(source);
            if (recorder != null) {
                recorder.recordView(source);
            }
            requestContext.markRequestStart();
            final AdEvent adEvent = AdEvent.EVENT_REPORT_EXPOSURE_CODE;
            callReporter.recordEvent(adConfig.getSpaceID(), adEvent);
            eventHandler.dispatchEvent(ExposureListener.ExposureType.AD_EXPOSURE, requestContext, extractDisplayModel(bidModel).getEvents());

            reporter.report(adEvent, requestContext);
        }

        @Override
        public void onPaused(View source) {

        }

        @Override
        public void onEvent(ActionSource source, View view) {
            // A zero start time means it was never set, so only the first event marks it.
            if (requestContext.getRenderStartTime() == 0) {
                requestContext.markRenderStart();
            }
            // onAdShown fires once per requestContext. Without a listener nothing is marked, so a later
            // show can still deliver it.
            if (requestContext.isReady()) return;
            if (displayListener != null) {
                requestContext.markReady();
                displayListener.onAdShown();
                reporter.report(AdEvent.EVENT_REPORT_SHOW_CODE, requestContext);
            }
        }

        @Override
        public void onEventEnd(ActionSource source, View view) {
            if (detached) return;

            // Rules run only when both a touch handler and a display listener exist.
            if (touchHandler != null) {
                if (displayListener != null) {
                    touchHandler.applyRules(source, requestContext, touchCallback);
                }
            }
        }

        /**
         * Like the click callback, this checks isRequestSent first, so the call-exposure report
         * and onAdExposure fire at most once per requestContext.
         */
        public final TouchHandler.TouchCallback touchCallback = new TouchHandler.TouchCallback() {
            @Override
            public void report() {
                // Unlike the click callback, this marks the context sent even without a display
                // listener, so a later report stays silent. It also does not release
                // exposureCallback.
                if (requestContext.isRequestSent()) return;
                reporter.report(AdEvent.EVENT_REPORT_CALL_EXPOSURE_CODE, requestContext); // 呼起上报
                requestContext.markRequestSent();
                if (displayListener != null) {
                    displayListener.onAdExposure();
                }
            }

            @Override
            public void record() {
                detached = true;
            }
        };

        @Override
        public void onMonitorBound(ExpressMonitor config) {
            // The config goes into the outer interactionConfig, where it decides whether clicks
            // run the touch rules.
            interactionConfig = config;
        }
    }

    public class VideoListenerImpl implements VideoEventListener {

        /**
         * Start and end map to onVideoPlay and onVideoPlayCompleted. Progress and error events
         * have no effect.
         */
        @Override
        public void onEventStart(ActionSource source) {
            if (videoListener != null) {
                videoListener.onVideoPlay();
            }
        }

        @Override
        public void onEventEnd(ActionSource source) {
            if (videoListener != null) {
                videoListener.onVideoPlayCompleted();
            }
        }

        @Override
        public void onEventProgress(ActionSource source, int percent) {

        }

        @Override
        public void onEventArgs(VideoErrorEvent args) {
        }
    }
}
