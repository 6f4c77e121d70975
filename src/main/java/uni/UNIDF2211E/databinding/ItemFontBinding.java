/*
 * Binds one font list row. inflate builds the item_font layout and passes the new view to bind.
 * bind finds the check icon and the font text view under the LinearLayout root, then stores them
 * with the root in final fields. Callers reach the row's views through those fields and add
 * getRoot to their container.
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

public final class ItemFontBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivChecked;

    @NonNull
    public final TextView tvFont;

    public ItemFontBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivChecked,
                            @NonNull TextView tvFont) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.tvFont = tvFont;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach set to false, so the parent only supplies layout parameters. The view
     * is added to the parent here only when attachToParent is true, which therefore needs a
     * non-null parent.
     */
    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_font, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemFontBinding bind(@NonNull View rootView) {
        int id = R.id.iv_checked;
        AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
        if (ivChecked == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_font;
        TextView tvFont = ViewBindings.findChildViewById(rootView, id);
        if (tvFont == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ItemFontBinding((LinearLayout) rootView, ivChecked, tvFont);
    }
}
