package uni.UNIDF2211E.ui.widget.code;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** An edit field for rule and script code. */
public class CodeView extends AppCompatEditText {
    public CodeView(Context context) {
        super(context);
    }

    public CodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
