/*
 * Binds the views of the dialog_center_line layout to typed fields. The short inflate delegates to
 * the long one, which inflates the layout, optionally attaches it to a parent, and then calls
 * bind. bind checks each of nine required children in a fixed order and builds the holder only
 * when all are present; otherwise it throws naming the first missing id. The holder's fields are
 * final and refer to views inside the one inflated tree, so a binding stays tied to the root it
 * was built from.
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
 * Three ImageView/LinearLayout pairs numbered 1 to 3 plus agree, refuse and title; rootView is the
 * LinearLayout root of the layout.
 */
public final class DialogCenterLineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView agree;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final TextView refuse;

    @NonNull
    public final TextView title;

    /**
     * Ten parameters in field order; bind passes them in the same order, so the three ImageViews
     * and the three inner LinearLayouts must not be reordered, since same-typed swaps compile
     * silently.
     */
    public DialogCenterLineBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.agree = textView;
        this.iv1 = imageView;
        this.iv2 = imageView2;
        this.iv3 = imageView3;
        this.ll1 = linearLayout2;
        this.ll2 = linearLayout3;
        this.ll3 = linearLayout4;
        this.refuse = textView2;
        this.title = textView3;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCenterLineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCenterLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here so the returned view is the layout root; attachment,
        // when asked for, is done by the explicit addView that follows.
        View inflate = layoutInflater.inflate(R.layout.dialog_center_line, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogCenterLineBinding bind(@NonNull View view) {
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
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_3);
                    if (imageView3 == null) {
                        id = R.id.iv_3;
                    } else {
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_1);
                        if (linearLayout == null) {
                            id = R.id.ll_1;
                        } else {
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_2);
                            if (linearLayout2 == null) {
                                id = R.id.ll_2;
                            } else {
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_3);
                                if (linearLayout3 == null) {
                                    id = R.id.ll_3;
                                } else {
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.refuse);
                                    if (textView2 == null) {
                                        id = R.id.refuse;
                                    } else {
                                        // title is the one lookup whose id is taken from another
                                        // package's R class rather than the imported one.
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.beizi.ad.R.id.title);
                                        if (textView3 != null) {
                                            // Only reached after all nine lookups succeeded;
                                            // casting the root means a root that is not a
                                            // LinearLayout fails here with ClassCastException
                                            // rather than the missing-view exception.
                                            return new DialogCenterLineBinding((LinearLayout) view, textView, imageView, imageView2, imageView3, linearLayout, linearLayout2, linearLayout3, textView2, textView3);
                                        }
                                        id = com.beizi.ad.R.id.title;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup failed; id holds that first missing id, and getResourceName
        // gives its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
