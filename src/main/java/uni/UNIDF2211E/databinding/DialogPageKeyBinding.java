/*
 * Binds the page key dialog: two ThemeEditText fields, three TextViews and the root LinearLayout,
 * which is also exposed as llDialog. Instances come from inflate, which inflates the layout and
 * passes it to bind, or from bind called directly on an existing view. bind checks each child in
 * order and throws on the first one missing.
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

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;

public final class DialogPageKeyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout llDialog;
    @NonNull
    public final ThemeEditText etNext;
    @NonNull
    public final ThemeEditText etPrev;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvReset;
    @NonNull
    public final TextView tvTitle;

    public DialogPageKeyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialog,
            @NonNull ThemeEditText etNext, @NonNull ThemeEditText etPrev,
            @NonNull TextView tvOk, @NonNull TextView tvReset, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llDialog = llDialog;
        this.etNext = etNext;
        this.etPrev = etPrev;
        this.tvOk = tvOk;
        this.tvReset = tvReset;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPageKeyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflation never attaches; a given parent only shapes the layout parameters, and addView is
     * called on it by hand when attachToParent is true, so a null parent with true fails there.
     */
    @NonNull
    public static DialogPageKeyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.dialog_page_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPageKeyBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root of the wrong type fails with
        // ClassCastException before a missing child could be reported.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.et_next;
        ThemeEditText etNext = (ThemeEditText) ViewBindings.findChildViewById(view, R.id.et_next);
        if (etNext != null) {
            id = R.id.et_prev;
            ThemeEditText etPrev = (ThemeEditText) ViewBindings.findChildViewById(view, R.id.et_prev);
            if (etPrev != null) {
                id = R.id.tv_ok;
                TextView tvOk = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ok);
                if (tvOk != null) {
                    id = R.id.tv_reset;
                    TextView tvReset = (TextView) ViewBindings.findChildViewById(view, R.id.tv_reset);
                    if (tvReset != null) {
                        // Unlike the other four ids, the title id is read from another package's R
                        // class, and both the lookup and the error message use that id.
                        id = com.beizi.ad.R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, com.beizi.ad.R.id.tv_title);
                        if (tvTitle != null) {
                            // The same root object is passed for both rootView and llDialog, so
                            // the two fields always refer to one view.
                            return new DialogPageKeyBinding(linearLayout, linearLayout, etNext, etPrev, tvOk, tvReset, tvTitle);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
