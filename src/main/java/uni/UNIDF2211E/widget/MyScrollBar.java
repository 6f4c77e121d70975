/*
 * Draws a vertical scroll indicator for the NestedScrollView bound to it. A grey rounded track
 * fills the view. When the content is taller than the scroll view, an accent thumb is drawn on
 * top. The listener set in bindScrollView only invalidates this view, and onDraw reads the scroll
 * view's sizes and offset again on every pass.
 */
package uni.UNIDF2211E.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import theme.AccentColorKt;

/** A vertical scroll bar beside a scroll view: its thumb shows how far the view is scrolled. */
public class MyScrollBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private NestedScrollView scrollView;

    public MyScrollBar(Context context) {
        super(context);
    }

    public MyScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
        // Replaces any scroll-change listener already set on that scroll view.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> invalidate());
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        rect.set(0, 0, w, h);
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(rect, w / 2, w / 2, paint);
        // Without a bound scroll view, or without a child to measure, only the empty track is
        // drawn.
        if (scrollView == null || scrollView.getChildCount() == 0) {
            return;
        }
        float content = scrollView.getChildAt(0).getHeight();
        float viewport = scrollView.getHeight();
        if (content <= viewport) {
            return;
        }
        // The thumb's length is the visible fraction of the track, and never shorter than the
        // bar's width. For example, h 400, viewport 1000 and content 4000 give a thumb of 100. A
        // scrollY of 1500 then puts its top at 300 * 1500 / 3000 = 150.
        float thumb = Math.max(w, h * viewport / content);
        float top = (h - thumb) * scrollView.getScrollY() / (content - viewport);
        rect.set(0, top, w, top + thumb);
        paint.setColor(AccentColorKt.accentColor(getContext()));
        canvas.drawRoundRect(rect, w / 2, w / 2, paint);
    }
}
