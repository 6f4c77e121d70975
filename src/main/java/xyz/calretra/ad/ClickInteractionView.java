/*
 * Once the model is ready, wires a tap on the host to the click trigger; a host that is not an
 * Android View gets no listener.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.View;

/**
 * Fires the click trigger when the host view is tapped.
 */
public class ClickInteractionView extends BaseInteraction {
    public ClickInteractionView(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    public void onModelReady() {
        if (adView instanceof View) {
            ((View) adView).setOnClickListener(v -> dispatchEvent(InteractiveTrigger.InteractiveTriggerType.CLICK_INTERACTIVE_TRIGGER));
        }
    }
}
