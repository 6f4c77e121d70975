/*
 * Adds nothing to the AppCompat check box; both constructors pass their arguments straight
 * through, so XML attributes work as usual.
 */
package uni.UNIDF2211E.ui.widget.checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/** A check box. */
public class SmoothCheckBox extends AppCompatCheckBox {
    public SmoothCheckBox(Context context) {
        super(context);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
