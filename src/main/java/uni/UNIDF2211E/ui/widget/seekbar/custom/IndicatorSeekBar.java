/*
 * Wraps a plain AppCompat seek bar and relays each of its three callbacks to one
 * OnSeekChangeListener, passing this view so the listener sees the wrapper. The float max and
 * progress are rounded to whole steps on the inner bar, while getMax returns the float exactly as
 * set. Enabling or disabling reaches both the frame and the inner bar.
 */
package uni.UNIDF2211E.ui.widget.seekbar.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import seekbar.OnSeekChangeListener;
import seekbar.SeekParams;

/**
 * A seek bar whose range is given as a float maximum and which reports its moves, with the whole
 * progress, to an OnSeekChangeListener.
 */
public class IndicatorSeekBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    private final AppCompatSeekBar seekBar;
    /**
     * Kept as given; the inner bar gets Math.round of it, e.g. 9.6 becomes 10 and 9.4 becomes 9.
     */
    private float max = 100f;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new AppCompatSeekBar(context);
        // Default range 0 to 100 until setMax.
        seekBar.setMax(Math.round(max));
        seekBar.setOnSeekBarChangeListener(this);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        seekBar.setMax(Math.round(max));
    }

    public int getProgress() {
        // The inner bar's whole step, not scaled by the float max.
        return seekBar.getProgress();
    }

    public void setProgress(float progress) {
        // Rounded like the max: 2.5 becomes 3, since Math.round rounds halves up.
        seekBar.setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Passed on so the inner bar stops taking touches along with the frame.
        seekBar.setEnabled(enabled);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Changes from code are reported too, with fromUser false; with no listener set, every
        // callback is dropped.
        if (listener != null) {
            listener.onSeeking(new SeekParams(this, progress, fromUser));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        if (listener != null) {
            listener.onStartTrackingTouch(this);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
    }
}
