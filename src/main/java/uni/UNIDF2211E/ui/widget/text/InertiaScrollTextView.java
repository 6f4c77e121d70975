/*
 * Each touch goes to a gesture detector that scrolls the view itself: a drag moves the scroll
 * position directly, a fling hands its velocity to an OverScroller, and computeScroll steps that
 * scroller on each frame until it finishes. Every position is clamped between 0 and maxScrollY,
 * which comes from the text layout's height. A new down stops a running glide.
 */
package uni.UNIDF2211E.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view for long texts that scrolls by dragging and keeps gliding after a fling. */
public class InertiaScrollTextView extends AppCompatTextView {
    private final OverScroller scroller;
    private final GestureDetector detector;

    public InertiaScrollTextView(Context context) {
        this(context, null);
    }

    public InertiaScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent claim the down, so the view receives the rest
                // of the gesture.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dy is how far the finger moved since the last event, positive when it moves up,
                // so adding it scrolls further into the text; the clamp keeps it inside both ends.
                scrollTo(0, clamp(getScrollY() + (int) dy));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Negated because a finger moving up gives a negative vy but must raise the scroll
                // position; x stays at 0.
                scroller.fling(0, getScrollY(), 0, (int) -vy, 0, 0, 0, maxScrollY());
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    private int maxScrollY() {
        int content = getLayout() == null ? 0 : getLayout().getHeight();
        // Example: 2000 px of text with 20 px padding top and bottom in a 600 px view gives 1440;
        // text shorter than the view gives 0.
        return Math.max(0, content + getTotalPaddingTop() + getTotalPaddingBottom() - getHeight());
    }

    private int clamp(int y) {
        return Math.max(0, Math.min(y, maxScrollY()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Falls back to the normal text view handling whenever the detector does not consume the
        // event.
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the glide ends, which stops the redraw loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, clamp(scroller.getCurrY()));
            postInvalidateOnAnimation();
        }
    }
}
