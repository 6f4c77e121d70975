/*
 * An image view that can clip its picture to a rounded rectangle through the view's outline;
 * without setCornerRadius it acts as a plain image view.
 */
package uni.UNIDF2211E.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view for book covers and pictures. */
public class NiceImageView extends AppCompatImageView {
    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rounds the view's corners to the given radius in dp. */
    public void setCornerRadius(int dp) {
        // Converted to pixels once, at call time; for example, 8 dp at density 2.75 gives 22 px.
        final float radius = dp * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The view's current size is read each time the outline is requested, so the
                // rounding follows later resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
