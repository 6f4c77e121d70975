/*
 * Wraps the blurring dialog layout, a seek bar plus a text view that shows its value, under a
 * LinearLayout root. Either inflate the layout and bind it in one call, or bind an already
 * inflated view; both paths end in bind, which checks that both children exist.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class DialogImageBlurringBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final TextView textView;

    public DialogImageBlurringBinding(@NonNull LinearLayout rootView, @NonNull AppCompatSeekBar seekBar,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogImageBlurringBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * parameters; attaching is then done by hand, which needs a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static DialogImageBlurringBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_image_blurring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogImageBlurringBinding bind(@NonNull View view) {
        // id is moved forward before each lookup so the exception names the first missing child,
        // either seek_bar or text_view_value.
        int id = R.id.seek_bar;
        AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, R.id.seek_bar);
        if (seekBar != null) {
            id = R.id.text_view_value;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_value);
            if (textView != null) {
                return new DialogImageBlurringBinding((LinearLayout) view, seekBar, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
