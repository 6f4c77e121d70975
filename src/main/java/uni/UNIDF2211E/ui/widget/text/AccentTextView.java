package uni.UNIDF2211E.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import theme.AccentColorKt;

/** A text (mostly a dialog's button) in the theme's accent colour. */
public class AccentTextView extends AppCompatTextView {
    public AccentTextView(Context context) {
        this(context, null);
    }

    public AccentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(AccentColorKt.accentColor(context));
    }
}
