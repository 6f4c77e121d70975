package uni.UNIDF2211E.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** The bar under a list in selection mode. */
public class SelectActionBar extends LinearLayout {
    public SelectActionBar(Context context) {
        super(context);
    }

    public SelectActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
