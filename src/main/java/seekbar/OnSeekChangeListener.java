/*
 * IndicatorSeekBar callbacks: progress while seeking, plus when a touch drag starts and stops.
 */
package seekbar;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
