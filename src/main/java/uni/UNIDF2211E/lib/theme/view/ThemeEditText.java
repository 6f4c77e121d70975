package uni.UNIDF2211E.lib.theme.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit field tinted with the theme's accent colour. */
public class ThemeEditText extends AppCompatEditText {
    public ThemeEditText(Context context) {
        super(context);
    }

    public ThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
