package xyz.calretra.ad;

import android.content.Context;

import androidx.annotation.NonNull;

import xyz.calretra.ad.ad.nativead.render.view.asnp.interaction.ComplainDialogBuilder;

public class NativeTextAdView extends ComplainDialogBuilder {

    public NativeTextAdView(@NonNull Context context) {
        super(context);
    }

    /**
     * Keeps the current text when the render model has no text model.
     */
    @Override
    public void updateText() {
        if (renderModel != null && renderModel.getTextModel() != null) {
            setText(renderModel.getTextModel().getText());
        }
    }
}
