/*
 * Every touch goes to a scale gesture detector, and the zoom is kept as one factor applied as the
 * view's own X and Y scale, so the whole view grows around its pivot rather than the image inside
 * it.
 */
package uni.UNIDF2211E.ui.widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** An image that can be zoomed with two fingers, between its fitted size and three times that. */
public class PhotoView extends AppCompatImageView {
    private final ScaleGestureDetector detector;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Each pinch step multiplies the factor, then it is clamped: 2.5 times 1.5 gives
                // 3.75, kept at 3; pinching in stops at 1.
                scale = Math.max(1f, Math.min(scale * d.getScaleFactor(), 3f));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        super.onTouchEvent(event);
        // Always true, so the view keeps receiving the rest of each gesture.
        return true;
    }
}
