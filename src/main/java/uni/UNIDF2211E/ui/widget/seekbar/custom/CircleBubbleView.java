/*
 * Draws a round label bubble with a pointed tail at the bottom, sized from its text, for showing a
 * value string. The constructor measures the text to set the bubble size and builds the outline
 * path. onDraw fills that path with the background color and prints the string last given to
 * setProgress in the text color.
 */
package uni.UNIDF2211E.ui.widget.seekbar.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import app.files.DensityUtils;

public class CircleBubbleView extends View {
    public Paint paint;
    public Path path;
    public float bubbleHeight;
    public float bubbleWidth;
    public float textSize;
    public float textHeight;
    public int textColor;
    public int backgroundColor;
    public String text;
    public Context context;

    public CircleBubbleView(Context context, float textSize, int textColor, int backgroundColor, String text) {
        super(context, null, 0);
        this.context = context;
        this.textSize = textSize;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        initPaint(text);
    }

    public final void initPaint(String text) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);

        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // The width is the text width plus 4dp, with a minimum of 36dp, and the height is 1.2
        // times the width. For example, where 4dp is 8px and 36dp is 72px, a text 50px wide gives
        // 58px, which is raised to 72px, and the height becomes 86.4px.
        bubbleWidth = bounds.width() + DensityUtils.dpToPx(context, 4f);
        int minWidth = DensityUtils.dpToPx(context, 36f);
        if (bubbleWidth < minWidth) {
            bubbleWidth = minWidth;
        }
        textHeight = bounds.height();
        bubbleHeight = bubbleWidth * 1.2f;
        buildArrow();
    }

    public final void buildArrow() {
        // Circle with a pointed tail at the bottom
        path = new Path();
        RectF rectF = new RectF(0, 0, bubbleWidth, bubbleWidth);
        // The arc runs 270 degrees clockwise from the lower left of the circle, over the top, to
        // the lower right. The line then goes to the tail tip at the bottom center, and close
        // returns to the start.
        path.arcTo(rectF, 135, 270);
        path.lineTo(bubbleWidth / 2f, bubbleHeight);
        path.close();
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(backgroundColor);
        canvas.drawPath(path, paint);
        paint.setColor(textColor);
        // CENTER alignment centers the text horizontally, and the baseline sits a quarter of the
        // text height below the middle of the bubble.
        canvas.drawText(text, bubbleWidth / 2f, bubbleHeight / 2f + textHeight / 4, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Truncates to whole pixels, so a height of 86.4 becomes 86.
        setMeasuredDimension((int) bubbleWidth, (int) bubbleHeight);
    }

    public void setProgress(String text) {
        // Changes only the text, not the size fixed at construction, so a longer string is not
        // re-measured.
        this.text = text;
        invalidate();
    }
}
