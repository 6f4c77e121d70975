/*
 * Binds a group selection row. inflate loads item_group_select, then bind finds the themed check
 * box and the edit text view under a LinearLayout root. The constructor holds those views and the
 * root in final fields, and getRoot returns the root for the caller's container.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;

public final class ItemGroupSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ThemeCheckBox cbGroup;

    @NonNull
    public final TextView tvEdit;

    public ItemGroupSelectBinding(@NonNull LinearLayout rootView, @NonNull ThemeCheckBox cbGroup,
                                   @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.cbGroup = cbGroup;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the parent only shapes layout parameters. The view is added by
     * hand when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemGroupSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_group_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemGroupSelectBinding bind(@NonNull View rootView) {
        int id = R.id.cb_group;
        ThemeCheckBox cbGroup = ViewBindings.findChildViewById(rootView, id);
        if (cbGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_edit;
        TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
        if (tvEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ItemGroupSelectBinding((LinearLayout) rootView, cbGroup, tvEdit);
    }
}
