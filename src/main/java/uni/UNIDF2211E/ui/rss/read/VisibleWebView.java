package uni.UNIDF2211E.ui.rss.read;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** A web view that keeps running its page (media, timers) while its window is hidden. */
public class VisibleWebView extends WebView {
    public VisibleWebView(Context context) {
        super(context);
    }

    public VisibleWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(VISIBLE);
    }
}
