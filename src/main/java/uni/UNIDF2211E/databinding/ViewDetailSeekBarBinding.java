/*
 * Binds the view_detail_seek_bar layout, a LinearLayout holding a title, a ThemeSeekBar, plus and
 * reduce image buttons, and a value label. inflate builds the tree and calls bind, which resolves
 * the five children by ID in order and throws naming the first one missing.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeSeekBar;

public final class ViewDetailSeekBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * plusButton and reduceButton come from iv_seek_plus and iv_seek_reduce; title and value come
     * from tv_seek_title and tv_seek_value.
     */
    @NonNull
    public final AppCompatImageView plusButton;

    @NonNull
    public final AppCompatImageView reduceButton;

    @NonNull
    public final ThemeSeekBar seekBar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    public ViewDetailSeekBarBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView plusButton,
                                     @NonNull AppCompatImageView reduceButton, @NonNull ThemeSeekBar seekBar, @NonNull TextView title,
                                     @NonNull TextView value) {
        this.rootView = rootView;
        this.plusButton = plusButton;
        this.reduceButton = reduceButton;
        this.seekBar = seekBar;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDetailSeekBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only supplies layout params; the addView below attaches when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_detail_seek_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDetailSeekBarBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the shared throw after the block reports the ID that
        // failed; if only tv_seek_value is missing, the first four lookups succeed and the message
        // names tv_seek_value.
        missingId:
        {
            id = R.id.iv_seek_plus;
            AppCompatImageView plusButton = ViewBindings.findChildViewById(rootView, id);
            if (plusButton == null) {
                break missingId;
            }

            id = R.id.iv_seek_reduce;
            AppCompatImageView reduceButton = ViewBindings.findChildViewById(rootView, id);
            if (reduceButton == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            ThemeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_seek_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_seek_value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's root is
            // another type.
            return new ViewDetailSeekBarBinding((LinearLayout) rootView, plusButton, reduceButton, seekBar,
                    title, value);
        }
        // getResourceName converts the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
