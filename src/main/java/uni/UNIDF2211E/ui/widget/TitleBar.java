package uni.UNIDF2211E.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The screen's title bar: an app bar holding a toolbar with the activity's title. In full screen it
 * pads itself below the status bar, except in multi-window mode, where the window has no status bar.
 */
public class TitleBar extends AppBarLayout {
    public final Toolbar toolbar;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbar = new Toolbar(context);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Activity activity = findActivity(context);
        if (activity != null) {
            toolbar.setTitle(activity.getTitle());
        }
    }

    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, boolean fullScreen) {
        int top = 0;
        if (fullScreen && !isInMultiWindowMode) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            top = id == 0 ? 0 : getResources().getDimensionPixelSize(id);
        }
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
