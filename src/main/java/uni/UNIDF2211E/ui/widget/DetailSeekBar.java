/*
 * Inflates its layout into itself and listens to its own seek bar, so the value label follows
 * every progress change, whether it comes from a drag, the plus and minus buttons, or code. The
 * binding is public so callers set the range and progress on the inner bar directly.
 */
package uni.UNIDF2211E.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import uni.UNIDF2211E.databinding.ViewDetailSeekBarBinding;

/** A titled seek bar with its value shown and buttons that step it up and down by one. */
public class DetailSeekBar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public final ViewDetailSeekBarBinding binding;

    public DetailSeekBar(Context context) {
        this(context, null);
    }

    public DetailSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewDetailSeekBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.seekBar.setOnSeekBarChangeListener(this);
        // The seek bar clamps setProgress to its range, so minus at 0 or plus at the maximum
        // changes nothing.
        binding.plusButton.setOnClickListener(v -> binding.seekBar.setProgress(binding.seekBar.getProgress() + 1));
        binding.reduceButton.setOnClickListener(v -> binding.seekBar.setProgress(binding.seekBar.getProgress() - 1));
        // The listener fires only on changes, so the label is set once here for the starting
        // progress.
        binding.value.setText(String.valueOf(binding.seekBar.getProgress()));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        binding.value.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
