/*
 * Binds the views of the dialog_center_left layout to typed fields. inflate builds the view tree
 * from the layout and hands it to bind, which finds each required child by id and wraps them all
 * in one holder whose fields are final. The root must be a LinearLayout. If any required child is
 * missing, bind stops at the first one in its fixed lookup order and throws rather than returning
 * a partly filled object.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

/**
 * Holds one reference per required view: rootView is the layout root and the other seven fields
 * are views found inside it.
 */
public final class DialogCenterLeftBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView agree;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final TextView refuse;

    @NonNull
    public final TextView title;

    /**
     * The parameters follow the field order, so bind must pass the views in exactly this sequence;
     * swapping the two ImageViews or the two inner LinearLayouts would still compile but bind the
     * wrong views.
     */
    public DialogCenterLeftBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.agree = textView;
        this.iv1 = imageView;
        this.iv2 = imageView2;
        this.ll1 = linearLayout2;
        this.ll2 = linearLayout3;
        this.refuse = textView2;
        this.title = textView3;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static DialogCenterLeftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the parent must be non-null, because addView is called on it after inflation.
     */
    @NonNull
    public static DialogCenterLeftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false makes LayoutInflater return the layout's own root instead of the parent,
        // which bind needs in order to cast it to LinearLayout; the parent, if given, only
        // supplies layout params here.
        View inflate = layoutInflater.inflate(R.layout.dialog_center_left, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up the ids in a fixed order: agree, iv_1, iv_2, ll_1, ll_2, refuse, title. Each lookup
     * runs only after the previous one succeeded, and id records the first one that came back
     * null. For example, a tree lacking only ll_2 passes four checks and then throws naming ll_2,
     * even if refuse were also missing.
     */
    @NonNull
    public static DialogCenterLeftBinding bind(@NonNull View view) {
        int id;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.agree);
        if (textView == null) {
            id = R.id.agree;
        } else {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_1);
            if (imageView == null) {
                id = R.id.iv_1;
            } else {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_2);
                if (imageView2 == null) {
                    id = R.id.iv_2;
                } else {
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_1);
                    if (linearLayout == null) {
                        id = R.id.ll_1;
                    } else {
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_2);
                        if (linearLayout2 == null) {
                            id = R.id.ll_2;
                        } else {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.refuse);
                            if (textView2 == null) {
                                id = R.id.refuse;
                            } else {
                                // Unlike the other lookups, title is found with an id from another
                                // package's R class.
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.beizi.ad.R.id.title);
                                if (textView3 != null) {
                                    // Reached only when all seven children were found; the root
                                    // itself is cast, so a root of any other type throws
                                    // ClassCastException here.
                                    return new DialogCenterLeftBinding((LinearLayout) view, textView, imageView, imageView2, linearLayout, linearLayout2, textView2, textView3);
                                }
                                id = com.beizi.ad.R.id.title;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form so the
        // exception message names the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
