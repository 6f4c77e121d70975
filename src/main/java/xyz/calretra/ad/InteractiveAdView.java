/*
 * An image-based ad view that holds an AdInteractionCallback and passes its own lifecycle on to
 * it. Attaching reports the ad as shown and detaching reports it as closed. When the callback is a
 * SensorTriggerView, pause and resume stop and restart its sensor. Touch events go first to a
 * SlideInteractionView callback, and the view's own handling runs only when that callback does not
 * consume them.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.interaction.InteractionModel;

import app.ads.AdInteractionCallback;
import app.ads.InteractionHost;

public class InteractiveAdView extends ImageRenderView implements InteractionHost {

    public AdInteractionCallback listener;

    public InteractiveAdView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void pause() {
        super.pause();
        if (listener instanceof SensorTriggerView) {
            SensorTriggerView sensorView = (SensorTriggerView) listener;
            sensorView.unregisterSensor();
        }
    }

    /**
     * The interaction model, taken from the parent view's renderModel, is passed on at once, so a
     * callback set after rendering still receives it.
     */
    @Override
    public void setListener(AdInteractionCallback interactionCallback) {
        this.listener = interactionCallback;
        if(renderModel!=null&&renderModel.getInteraction()!=null){
            InteractionModel inte = renderModel.getInteraction();
            this.listener.onInteraction(inte);
        }
    }

    @Override
    public String getActionType() {
        if (renderModel != null && renderModel.getInteraction() != null) {
            return renderModel.getInteraction().getActionType();
        }
        return null;
    }

    @Override
    public String getInteractionType() {
        if (renderModel != null && renderModel.getInteraction() != null) {
            return renderModel.getInteraction().getInteractionType();
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAdShown();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /**
     * SlideTouchListener reports every event as handled, so super.onTouchEvent is skipped while a
     * gesture listener is active. Once a slide fires, the listener is cleared and events reach
     * super again.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null && listener instanceof SlideInteractionView) {
            SlideInteractionView slideView = (SlideInteractionView) listener;
            if (slideView.dispatchTouch(event)) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void resume() {
        super.resume();
        if (listener instanceof SensorTriggerView) {
            SensorTriggerView sensorView = (SensorTriggerView) listener;
            sensorView.registerSensor();
        }
    }

}
