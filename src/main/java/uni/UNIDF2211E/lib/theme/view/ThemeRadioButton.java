package uni.UNIDF2211E.lib.theme.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A radio button tinted with the theme's accent colour. */
public class ThemeRadioButton extends AppCompatRadioButton {
    public ThemeRadioButton(Context context) {
        super(context);
    }

    public ThemeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
