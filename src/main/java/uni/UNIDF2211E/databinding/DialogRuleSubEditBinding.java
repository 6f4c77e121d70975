/*
 * Holds typed references to the views of the rule subscription edit dialog: name and URL edit
 * fields with their input layouts and a type spinner. inflate creates the layout from its resource
 * and passes the root to bind, which looks up each child by ID and throws a NullPointerException
 * naming the first missing one. The one-argument inflate stands for inflating without a parent.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.text.TextInputLayout;

public final class DialogRuleSubEditBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ThemeEditText nameEdit;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final ThemeEditText urlEdit;

    @NonNull
    public final TextInputLayout urlLayout;

    @NonNull
    public final AppCompatSpinner typeSpinner;

    /**
     * Arguments run name edit, URL edit, spinner, then the two input layouts, which differs from
     * the field order.
     */
    public DialogRuleSubEditBinding(@NonNull LinearLayout rootView,
            @NonNull ThemeEditText nameEdit, @NonNull ThemeEditText urlEdit,
            @NonNull AppCompatSpinner typeSpinner, @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout urlLayout) {
        this.rootView = rootView;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.urlEdit = urlEdit;
        this.urlLayout = urlLayout;
        this.typeSpinner = typeSpinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRuleSubEditBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // A failed lookup breaks out with id holding that ID; success returns inside, so the lines
        // after the block run only on failure.
        missingId: {
            id = R.id.et_name;
            ThemeEditText nameEdit = (ThemeEditText) ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.et_url;
            ThemeEditText urlEdit = (ThemeEditText) ViewBindings.findChildViewById(rootView, id);
            if (urlEdit == null) {
                break missingId;
            }

            id = R.id.sp_type;
            AppCompatSpinner typeSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
            if (typeSpinner == null) {
                break missingId;
            }

            id = R.id.til_name;
            TextInputLayout nameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.til_url;
            TextInputLayout urlLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (urlLayout == null) {
                break missingId;
            }

            return new DialogRuleSubEditBinding((LinearLayout) rootView, nameEdit, urlEdit,
                    typeSpinner, nameLayout, urlLayout);
        }
        // Turns the failing ID into its name in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogRuleSubEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRuleSubEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, even when attachToParent is true, so that inflate returns the
        // layout's own root rather than the parent and bind receives the view it expects.
        View root = inflater.inflate(R.layout.dialog_rule_sub_edit, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
