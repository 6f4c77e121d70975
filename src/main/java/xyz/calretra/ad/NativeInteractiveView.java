/*
 * A slide-based native ad view wired to its callback the same way as InteractiveAdView. The
 * interaction model is passed on when the callback is set, attaching and detaching report shown
 * and closed, and touches go first to a SlideInteractionView callback. It does not override pause
 * or resume, so the sensor is registered and removed only through the callback's onAdShown and
 * onAdClosed.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.MotionEvent;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.interaction.InteractionModel;

import app.ads.AdInteractionCallback;
import app.ads.InteractionHost;

public class NativeInteractiveView extends BaseSlideView implements InteractionHost {

    public AdInteractionCallback listener;

    public NativeInteractiveView(Context context) {
        super(context);
    }

    @Override
    public void setListener(AdInteractionCallback interactionCallback) {
        this.listener = interactionCallback;
        if(renderModel!=null&&renderModel.getInteraction()!=null){
            InteractionModel inte = renderModel.getInteraction();
            this.listener.onInteraction(inte);
        }
    }

    /**
     * Returns null when there is no render model or interaction, so callers must handle a missing
     * action type.
     */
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener != null && listener instanceof SlideInteractionView) {
            SlideInteractionView slideView = (SlideInteractionView) listener;
            // A true result returns at once, and super.onTouchEvent never sees that event.
            boolean handled = slideView.dispatchTouch(event);
            if (handled) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

}
