/*
 * Binds one row in a list of HTTP speech entries. inflate loads item_http_tts and bind finds four
 * children under a ConstraintLayout root: a themed radio button, edit and delete icons, and a
 * bevel label. The constructor keeps these and the root in final fields. Callers use those fields
 * to show and act on an entry and add getRoot to the list.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeRadioButton;
import uni.UNIDF2211E.ui.widget.text.BevelLabelView;

/**
 * Every field is final and set once by the constructor, normally reached through bind after all
 * lookups have succeeded.
 */
public final class ItemHttpTtsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ThemeRadioButton cbName;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivMenuDelete;

    @NonNull
    public final BevelLabelView labelSys;

    public ItemHttpTtsBinding(@NonNull ConstraintLayout rootView, @NonNull ThemeRadioButton cbName,
                               @NonNull AppCompatImageView ivEdit, @NonNull AppCompatImageView ivMenuDelete,
                               @NonNull BevelLabelView labelSys) {
        this.rootView = rootView;
        this.cbName = cbName;
        this.ivEdit = ivEdit;
        this.ivMenuDelete = ivMenuDelete;
        this.labelSys = labelSys;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater gets the parent only to derive layout parameters, with attach set to false. The
     * view is added by hand when attachToParent is true, and that case needs a non-null parent.
     */
    @NonNull
    public static ItemHttpTtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_http_tts, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHttpTtsBinding bind(@NonNull View rootView) {
        int id = R.id.cb_name;
        ThemeRadioButton cbName = ViewBindings.findChildViewById(rootView, id);
        if (cbName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.iv_edit;
        AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
        if (ivEdit == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.iv_menu_delete;
        AppCompatImageView ivMenuDelete = ViewBindings.findChildViewById(rootView, id);
        if (ivMenuDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.label_sys;
        BevelLabelView labelSys = ViewBindings.findChildViewById(rootView, id);
        if (labelSys == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        return new ItemHttpTtsBinding((ConstraintLayout) rootView, cbName, ivEdit, ivMenuDelete, labelSys);
    }
}
