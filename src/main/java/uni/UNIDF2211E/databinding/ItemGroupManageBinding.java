/*
 * Binds a group management row. inflate loads item_group_manage and hands the view to bind. bind
 * looks up the delete, edit and group text views under a LinearLayout root, and the constructor
 * keeps all four views in final fields. getRoot gives back the root for insertion into a parent or
 * list.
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

public final class ItemGroupManageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvGroup;

    public ItemGroupManageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel, @NonNull TextView tvEdit,
                                   @NonNull TextView tvGroup) {
        this.rootView = rootView;
        this.tvDel = tvDel;
        this.tvEdit = tvEdit;
        this.tvGroup = tvGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent is passed to the inflater only to build layout parameters, with attach set to
     * false. The view is then added by hand when attachToParent is true, so a true flag requires a
     * non-null parent.
     */
    @NonNull
    public static ItemGroupManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_group_manage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemGroupManageBinding bind(@NonNull View rootView) {
        int id = R.id.tv_del;
        TextView tvDel = ViewBindings.findChildViewById(rootView, id);
        if (tvDel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_edit;
        TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
        if (tvEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_group;
        TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
        if (tvGroup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ItemGroupManageBinding((LinearLayout) rootView, tvDel, tvEdit, tvGroup);
    }
}
