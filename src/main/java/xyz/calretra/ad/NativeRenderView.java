/*
 * Gives the click path the render model's interaction type and action type, or null when the model
 * or its interaction is absent. setListener hands the interaction to the callback, which is not
 * called when either is missing.
 */
package xyz.calretra.ad;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.AdInteractionCallback;
import app.ads.InteractionHost;

public class NativeRenderView extends BaseExpressView implements InteractionHost {
    public NativeRenderView(@NonNull Context context) {
        super(context);
    }

    @Override
    public String getInteractionType() {
        if (renderModel == null || renderModel.getInteraction() == null) return null;

        return renderModel.getInteraction().getInteractionType();
    }

    @Override
    public String getActionType() {
        if (renderModel == null || renderModel.getInteraction() == null) return null;

        return renderModel.getInteraction().getActionType();
    }

    @Override
    public void setListener(AdInteractionCallback callback) {
        if (renderModel != null) {
            if (renderModel.getInteraction() != null) {
                callback.onInteraction(renderModel.getInteraction());
            }
        }
    }
}
