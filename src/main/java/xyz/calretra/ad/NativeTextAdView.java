/*
 * An express ad view whose updateText shows the render model's text and leaves the current text
 * unchanged when the model or its text model is null.
 */
package xyz.calretra.ad;

import android.content.Context;

import androidx.annotation.NonNull;

public class NativeTextAdView extends BaseExpressView {

    public NativeTextAdView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void updateText() {
        if (renderModel != null && renderModel.getTextModel() != null) {
            setText(renderModel.getTextModel().getText());
        }
    }
}
