package uni.UNIDF2211E.lib.theme.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** A switch tinted with the theme's accent colour. */
public class ThemeSwitch extends SwitchCompat {
    public ThemeSwitch(Context context) {
        super(context);
    }

    public ThemeSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
