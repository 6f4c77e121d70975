/*
 * Maps the views of the activity_replace_edit layout onto typed final fields, following the same
 * flow as the other binding. inflate builds the tree and calls bind. bind resolves each required
 * view in field order and then either constructs the binding or throws, naming the first missing
 * id. The root LinearLayout is stored twice, as rootView and rootContainer, both from one cast of
 * the root.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class ActivityReplaceEditBinding implements ViewBinding {
    /**
     * This is the value getRoot returns, and it is the same object as rootContainer.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etReplaceRule;

    @NonNull
    public final EditText etReplaceTo;

    @NonNull
    public final EditText etScope;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivBiaoti;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivZhengwen;

    @NonNull
    public final LinearLayout llBiaoti;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llReplaceTo;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llZhengwen;

    /**
     * rootContainer is filled by casting the root, not by an id lookup, so it is never reported as
     * missing.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView tvBiaoti;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReplaceRule;

    @NonNull
    public final TextView tvScope;

    @NonNull
    public final TextView tvSure;

    /**
     * This view is found through an id constant taken from another package's R class, not from
     * this app's R.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZhengwen;

    /**
     * The constructor only stores references. bind is the only place in this class that checks
     * each one is present before calling it.
     */
    public ActivityReplaceEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
            @NonNull EditText etReplaceRule, @NonNull EditText etReplaceTo,
            @NonNull EditText etScope, @NonNull AppCompatImageView ivBack,
            @NonNull ImageView ivBiaoti, @NonNull ImageView ivTitle, @NonNull ImageView ivZhengwen,
            @NonNull LinearLayout llBiaoti, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llReplaceTo, @NonNull LinearLayout llTop,
            @NonNull LinearLayout llZhengwen, @NonNull LinearLayout rootContainer,
            @NonNull TextView tvBiaoti, @NonNull TextView tvName, @NonNull TextView tvReplaceRule,
            @NonNull TextView tvScope, @NonNull TextView tvSure, @NonNull TextView tvTitle,
            @NonNull TextView tvZhengwen) {
        this.rootView = rootView;
        this.etName = etName;
        this.etReplaceRule = etReplaceRule;
        this.etReplaceTo = etReplaceTo;
        this.etScope = etScope;
        this.ivBack = ivBack;
        this.ivBiaoti = ivBiaoti;
        this.ivTitle = ivTitle;
        this.ivZhengwen = ivZhengwen;
        this.llBiaoti = llBiaoti;
        this.llContent = llContent;
        this.llReplaceTo = llReplaceTo;
        this.llTop = llTop;
        this.llZhengwen = llZhengwen;
        this.rootContainer = rootContainer;
        this.tvBiaoti = tvBiaoti;
        this.tvName = tvName;
        this.tvReplaceRule = tvReplaceRule;
        this.tvScope = tvScope;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.tvZhengwen = tvZhengwen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As in the other binding, the parent is passed to the inflater only for layout params, with
     * attachToRoot false, and the root is then added with addView. A true attachToParent with a
     * null parent fails at addView.
     */
    @NonNull
    public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout. Thirteen lookups run before the rootContainer cast, so a
     * missing earlier view is reported before a wrong root type is detected.
     */
    @NonNull
    public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
        // id lives outside the labeled block so that the failure path after a break still knows
        // which lookup failed.
        int id;
        // Each step assigns id before its lookup and breaks on null. Example: if et_name and
        // et_replace_rule resolve but et_replace_to does not, the break leaves id equal to
        // R.id.et_replace_to, and only that id appears in the exception.
        missingId: {
            id = R.id.et_name;
            // The lookup searches below the root only. Its generic result is checked against
            // EditText at this assignment, so a view of another class here throws
            // ClassCastException.
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_replace_rule;
            EditText etReplaceRule = ViewBindings.findChildViewById(rootView, id);
            if (etReplaceRule == null) {
                break missingId;
            }

            id = R.id.et_replace_to;
            EditText etReplaceTo = ViewBindings.findChildViewById(rootView, id);
            if (etReplaceTo == null) {
                break missingId;
            }

            id = R.id.et_scope;
            EditText etScope = ViewBindings.findChildViewById(rootView, id);
            if (etScope == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_biaoti;
            ImageView ivBiaoti = ViewBindings.findChildViewById(rootView, id);
            if (ivBiaoti == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.iv_zhengwen;
            ImageView ivZhengwen = ViewBindings.findChildViewById(rootView, id);
            if (ivZhengwen == null) {
                break missingId;
            }

            id = R.id.ll_biaoti;
            LinearLayout llBiaoti = ViewBindings.findChildViewById(rootView, id);
            if (llBiaoti == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_replace_to;
            LinearLayout llReplaceTo = ViewBindings.findChildViewById(rootView, id);
            if (llReplaceTo == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_zhengwen;
            LinearLayout llZhengwen = ViewBindings.findChildViewById(rootView, id);
            if (llZhengwen == null) {
                break missingId;
            }

            // No lookup is needed because the root itself is the container. If the root is not a
            // LinearLayout, this cast throws ClassCastException before the remaining lookups run.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.tv_biaoti;
            TextView tvBiaoti = ViewBindings.findChildViewById(rootView, id);
            if (tvBiaoti == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_replace_rule;
            TextView tvReplaceRule = ViewBindings.findChildViewById(rootView, id);
            if (tvReplaceRule == null) {
                break missingId;
            }

            id = R.id.tv_scope;
            TextView tvScope = ViewBindings.findChildViewById(rootView, id);
            if (tvScope == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // This id is read from another package's R class. The lookup then behaves like the
            // others, breaking out if no descendant carries that id value.
            id = com.beizi.ad.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zhengwen;
            TextView tvZhengwen = ViewBindings.findChildViewById(rootView, id);
            if (tvZhengwen == null) {
                break missingId;
            }

            // The arguments are positional and many share a type, so reordering them here or in
            // the constructor would compile yet bind fields to the wrong views.
            return new ActivityReplaceEditBinding((LinearLayout) rootView, etName, etReplaceRule,
                    etReplaceTo, etScope, ivBack, ivBiaoti, ivTitle, ivZhengwen, llBiaoti, llContent,
                    llReplaceTo, llTop, llZhengwen, rootContainer, tvBiaoti, tvName, tvReplaceRule,
                    tvScope, tvSure, tvTitle, tvZhengwen);
        }
        // getResourceName turns the failed id into its package:type/name string for the message.
        // It throws Resources.NotFoundException itself if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
