/*
 * Indeterminate from the start, so the spinner animates by itself; start and stop only switch
 * visibility, and stop uses GONE so the view frees its space.
 */
package uni.UNIDF2211E.ui.widget.anima;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A spinning loading indicator, shown while started and gone when stopped. */
public class RotateLoading extends ProgressBar {
    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void start() {
        setVisibility(VISIBLE);
    }

    public void stop() {
        setVisibility(GONE);
    }
}
