/*
 * Lays out children exactly as FrameLayout does, since both constructors only pass their arguments
 * through and nothing is overridden.
 */
package uni.UNIDF2211E.ui.widget.dynamiclayout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** A frame that holds a screen's changing content. */
public class DynamicFrameLayout extends FrameLayout {
    public DynamicFrameLayout(Context context) {
        super(context);
    }

    public DynamicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
