/*
 * Draws a small filled triangle pointing down, 12dp wide and 7dp tall, in a color set through
 * setColor. The size is fixed at construction and is reported whatever measure specs the layout
 * passes.
 */
package uni.UNIDF2211E.ui.widget.seekbar.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.files.DensityUtils;

public class ArrowView extends View {

    public final Paint paint;
    public final Path path;
    public final int width;
    public final int height;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        width = DensityUtils.dpToPx(context, 12f);
        height = DensityUtils.dpToPx(context, 7f);

        // Downward-pointing triangle
        path = new Path();
        // The top edge runs along y=0 and the tip sits at the bottom center, so the arrow points
        // at whatever lies below it.
        path.moveTo(0, 0);
        path.lineTo(width, 0);
        path.lineTo(width / 2f, height);
        path.close();

        // The default fill style fills the triangle rather than outlining it.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints, so the view is always exactly the size of the
        // triangle.
        setMeasuredDimension(width, height);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
