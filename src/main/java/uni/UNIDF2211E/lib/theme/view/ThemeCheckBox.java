package uni.UNIDF2211E.lib.theme.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** A check box tinted with the theme's accent colour. */
public class ThemeCheckBox extends AppCompatCheckBox {
    public ThemeCheckBox(Context context) {
        super(context);
    }

    public ThemeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
