/*
 * An immutable value handed to onSeeking: the bar, its progress and whether the user's touch
 * caused the change.
 */
package seekbar;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

/** What an IndicatorSeekBar reports while it is seeking. */
public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
