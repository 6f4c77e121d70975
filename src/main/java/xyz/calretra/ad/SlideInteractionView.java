/*
 * A swipe interaction. Once the model has a slide config, onModelReady builds a SlideTouchListener
 * whose direction and threshold depend on whether the placement is cooling down. The host view
 * forwards touches through dispatchTouch. A swipe in the configured direction clears the listener
 * and dispatches a gesture trigger, so each listener fires at most once.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.interaction.form.SlideModel;

import app.ads.CoolingManager;
import app.ads.FrequencyCapManager;
import app.ads.InteractionHost;

public class SlideInteractionView  extends BaseInteraction {
    public TouchListener gestureListener;

    public SlideInteractionView(Context context, String placementId) {
        super(context, placementId);
    }

    public static InteractionHost getAdView(SlideInteractionView view) {
        return view.adView;
    }

    public static void triggerSlide(SlideInteractionView view) {
        view.onInteractionTriggered();
    }

    @Override
    public void onModelReady() {
        if (model != null && model.getSlide() != null) {
            FrequencyCapManager manager = CoolingManager.getInstance().getOrCreateImplement(appContext, placementId);
            // Either the time-based or the type-based cooling check is enough to select the
            // "Cooling" settings from the SlideModel; otherwise the "Normal" settings are used.
            boolean isCooling = manager.isUpdateWithin(model.getCoolingTime()) || manager.isTypeWithin(adFormat, model.getCoolingType());
            String type = isCooling ? "Cooling" : "Normal";
            gestureListener = new SlideTouchListener(model.getSlide(), type);
        }
    }

    public boolean dispatchTouch(MotionEvent event) {
        if (gestureListener != null) {
            return gestureListener.onTouch(event);
        }
        return false;
    }

    /**
     * Clearing the listener first makes dispatchTouch return false from then on, so the host
     * view's own touch handling resumes and no second trigger fires until onModelReady builds a
     * new listener.
     */
    public final void onInteractionTriggered() {
        gestureListener = null;
        dispatchEvent(InteractiveTrigger.InteractiveTriggerType.GESTURE_INTERACTIVE_TRIGGER);
    }

    public class SlideTouchListener implements TouchListener {
        public float startX, startY;
        public final String direction;
        public final float threshold;

        public SlideTouchListener(SlideModel cfg, String type) {
            this.direction = cfg.getDirection(type);
            this.threshold = cfg.getThreshold(type);
        }

        // Triggers when the swipe exceeds both the touch slop and the threshold in the configured direction
        @Override
        public boolean onTouch(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startX = event.getX();
                startY = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Context ctx = SlideInteractionView.getAdView(SlideInteractionView.this).getContext();
                int touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
                float endX = event.getX();
                float endY = event.getY();
                // Worked case: down at (100,200) and up at (20,210), with a slop of 16 and a
                // threshold of 50, give a dx of 80 and a dy of 10. Both checks pass, the x axis
                // dominates and startX is larger, so dir is LEFT.
                boolean isSlide = Math.abs(startX - endX) > touchSlop || Math.abs(startY - endY) > touchSlop;
                if (isSlide && (Math.abs(startX - endX) > threshold || Math.abs(startY - endY) > threshold)) {
                    String dir = Math.abs(startX - endX) > Math.abs(startY - endY)
                            ? (startX > endX ? "LEFT" : "RIGHT")
                            : (startY > endY ? "UP" : "DOWN");
                    if (dir.equalsIgnoreCase(direction)) {
                        SlideInteractionView.triggerSlide(SlideInteractionView.this);
                    }
                }
            }
            // Every event is claimed, including ones that trigger nothing, so the host view skips
            // its own handling while this listener exists.
            return true;
        }
    }

    public interface TouchListener {
        boolean onTouch(MotionEvent event);
    }
}
