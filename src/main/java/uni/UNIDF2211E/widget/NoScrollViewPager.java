/*
 * A ViewPager that only overrides its two touch callbacks, so that setScrollble can switch off
 * paging by touch.
 */
package uni.UNIDF2211E.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A view pager whose swiping between pages can be switched off. */
public class NoScrollViewPager extends ViewPager {
    private boolean scrollable = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, returning false without calling super stops the pager from taking touches
        // away from its children.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Swipes that reach the pager itself are then left unconsumed too.
        return scrollable && super.onTouchEvent(ev);
    }
}
