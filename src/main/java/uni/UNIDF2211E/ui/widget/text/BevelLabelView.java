package uni.UNIDF2211E.ui.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A small label on a list item (e.g. marking a built-in entry). */
public class BevelLabelView extends AppCompatTextView {
    public BevelLabelView(Context context) {
        super(context);
    }

    public BevelLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
