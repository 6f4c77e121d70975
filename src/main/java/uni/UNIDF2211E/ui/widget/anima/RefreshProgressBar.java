package uni.UNIDF2211E.ui.widget.anima;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A thin running bar shown under a title while a list refreshes. */
public class RefreshProgressBar extends ProgressBar {
    public RefreshProgressBar(Context context) {
        this(context, null);
    }

    public RefreshProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }
}
