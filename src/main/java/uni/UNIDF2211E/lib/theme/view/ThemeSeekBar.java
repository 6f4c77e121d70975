package uni.UNIDF2211E.lib.theme.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A seek bar tinted with the theme's accent colour. */
public class ThemeSeekBar extends AppCompatSeekBar {
    public ThemeSeekBar(Context context) {
        super(context);
    }

    public ThemeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
