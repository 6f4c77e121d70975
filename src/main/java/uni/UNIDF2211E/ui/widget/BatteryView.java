package uni.UNIDF2211E.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text of the reader's header or footer (time, battery, page). */
public class BatteryView extends AppCompatTextView {
    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
