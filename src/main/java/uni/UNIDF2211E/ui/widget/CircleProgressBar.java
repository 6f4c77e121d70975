/*
 * Draws a progress ring with one stroke paint: a full circle outline, an arc from the top whose
 * sweep matches a progress value from 0 to 100, and that number centered as text. setProgress
 * clamps the value and invalidates, so onDraw redraws with it.
 */
package uni.UNIDF2211E.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    public Paint paint;
    public int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#5F69F7"));
        paint.setStrokeWidth(2);
        paint.setTextSize(25);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;
        // The 4px inset keeps the 2px stroke inside the view. In a 100x80 view the center is (50,
        // 40) and the radius is 36.
        int radius = Math.min(centerX, centerY) - 4;
        canvas.drawCircle(centerX, centerY, radius, paint);
        RectF oval = new RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );
        // The sweep uses integer math: progress 33 gives 11880 / 100 = 118 degrees, starting at
        // -90 (the top) and going clockwise.
        canvas.drawArc(oval, -90, 360 * progress / 100, false, paint);
        float textWidth = paint.measureText(progress + "");
        // Offsetting by half of descent plus ascent puts the vertical middle of the text on
        // centerY.
        canvas.drawText(progress + "", centerX - textWidth / 2, centerY - ((paint.descent() + paint.ascent()) / 2), paint);
    }

    public void setProgress(int progress) {
        // Values outside the range are pinned, so -5 draws 0 and 150 draws 100.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 100;
        }
        this.progress = progress;
        invalidate();
    }
}
