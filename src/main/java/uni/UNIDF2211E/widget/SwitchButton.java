/*
 * A clickable view that keeps a boolean checked state and paints it itself. It draws a pill track
 * in the accent colour or grey, with a white circle at the right or left end. Every change goes
 * through setChecked, whether it comes from a click via performClick or from setChecked or toggle
 * in code. setChecked redraws the view and notifies the single listener.
 */
package uni.UNIDF2211E.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import theme.AccentColorKt;

/** An on/off switch drawn as a rounded track with a round thumb; a click toggles it. */
public class SwitchButton extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48 × 28 dp by default; resolveSize lets an exact or tighter parent constraint
        // win.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Sizes come from the area inside the padding. A corner radius of half the height turns
        // the track into a pill.
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        track.set(left, top, right, top + h);
        paint.setColor(checked ? AccentColorKt.accentColor(getContext()) : Color.LTGRAY);
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        // The thumb radius is 5/12 of the track height. With h 84 it is 35, leaving a 7 px margin
        // above and below. Its centre sits h/2 in from the checked or unchecked end.
        float radius = h / 2 - h / 12;
        float cx = checked ? right - h / 2 : left + h / 2;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + h / 2, radius, paint);
    }

    @Override
    public boolean performClick() {
        // The state is toggled before super runs, so click listeners already see the new state.
        toggle();
        return super.performClick();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again does nothing, so the listener fires only on real
        // changes, from clicks and from code alike.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
