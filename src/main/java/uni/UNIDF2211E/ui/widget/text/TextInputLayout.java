package uni.UNIDF2211E.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

/** An edit field's frame with a floating hint. */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public TextInputLayout(Context context) {
        super(context);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
