/*
 * Base for an ad interaction that collects its state from callbacks: the host view and format from
 * onAdReady, the model from onInteraction, and an action listener from onAdError. Triggers pass
 * through dispatchEvent, which counts some of them for cooling, forwards every one to the shared
 * ExpressEventArgs monitor, and then notifies the listener if one is set. onAdShown starts the
 * monitor and onAdClosed stops it. Subclasses react to each new model in onModelReady.
 */
package xyz.calretra.ad;

import android.content.Context;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.interaction.InteractionModel;

import app.ads.AdAction;
import app.ads.AdFormat;
import app.ads.AdInteractionCallback;
import app.ads.AdMonitor;
import app.ads.CoolingManager;
import app.ads.InteractionHost;
import app.ads.MonitorProvider;

/**
 * adView and adFormat stay null until onAdReady, and listener stays null until onAdError. started
 * is true from onAdShown until onAdClosed.
 */
public abstract class BaseInteraction implements AdInteractionCallback<InteractionHost>, MonitorProvider {
    public InteractionHost adView;
    public InteractionModel model;
    public AdAction listener;
    public final Context appContext;
    public final String placementId;

    public AdFormat adFormat;
    public final ExpressEventArgs monitor = new ExpressEventArgs();

    public BaseInteraction(Context context, String placementId) {
        // Only the application context is kept, so a short-lived Context passed in is not
        // retained; context must not be null.
        this.appContext = context.getApplicationContext();
        this.placementId = placementId;
    }

    public boolean started = false;

    @Override
    public void onAdShown() {
        this.started = true;
        monitor.start();
    }

    @Override
    public void onAdClosed() {
        this.started = false;
        monitor.stop();
    }

    public void dispatchEvent(InteractiveTrigger.InteractiveTriggerType eventType) {
        // Only Euler-angle and shake triggers are recorded against this placement's CoolingManager
        // entry; every trigger still reaches the monitor and the listener below.
        if (eventType == InteractiveTrigger.InteractiveTriggerType.EULER_INTERACTIVE_TRIGGER
                || eventType == InteractiveTrigger.InteractiveTriggerType.SHAKE_INTERACTIVE_TRIGGER) {
            // Needs onAdReady to have run first, otherwise adFormat is still null here.
            CoolingManager.getInstance().getOrCreateImplement(appContext, placementId).recordType(this.adFormat);
        }
        this.monitor.onTrigger(eventType, this.adView);
        // The field is copied into a local once, so the null check and the call use the same
        // listener even if onAdError replaces it in between.
        AdAction listener = this.listener;
        if (listener != null) {
            // The listener gets the trigger's event code, not the enum value.
            listener.onAction(adView, eventType.getEventCode());
        }
    }

    @Override
    public void onAdReady(InteractionHost adView, AdFormat adFormat) {
        this.adView = adView;
        this.adFormat = adFormat;
        // The monitor is told the ad is ready, with no extra argument passed.
        this.monitor.onReady(null);
    }

    @Override
    public AdMonitor getMonitor() {
        return monitor;
    }

    @Override
    public void onInteraction(InteractionModel model) {
        // The model is stored before onModelReady runs, so subclasses can read this.model there.
        this.model = model;
        onModelReady();
    }

    @Override
    public void onAdError(AdAction function) {
        this.listener = function;
    }


    public abstract void onModelReady();
}
