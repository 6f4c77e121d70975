/*
 * Binds the views of the dialog_center_ori layout to typed fields. inflate creates the view tree
 * and optionally attaches it to a parent, then bind resolves eleven required children by id and
 * stores them, with the root, in a holder whose fields are final. The lookups run in a fixed order
 * and stop at the first missing child, which is reported in a NullPointerException. The root view
 * passed to bind, or produced by inflate, must be a LinearLayout.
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
 * Four ImageView/LinearLayout pairs numbered 1 to 4 plus agree, refuse and title, all found inside
 * rootView.
 */
public final class DialogCenterOriBinding implements ViewBinding {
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
    public final ImageView iv4;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    @NonNull
    public final TextView refuse;

    @NonNull
    public final TextView title;

    /**
     * Twelve parameters in field order: root, agree, four ImageViews, four LinearLayouts, refuse,
     * title. bind must supply them in this sequence, because swapping same-typed arguments would
     * not be caught at compile time.
     */
    public DialogCenterOriBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.agree = textView;
        this.iv1 = imageView;
        this.iv2 = imageView2;
        this.iv3 = imageView3;
        this.iv4 = imageView4;
        this.ll1 = linearLayout2;
        this.ll2 = linearLayout3;
        this.ll3 = linearLayout4;
        this.ll4 = linearLayout5;
        this.refuse = textView2;
        this.title = textView3;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCenterOriBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCenterOriBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the call returns the layout's own root, which bind then casts
        // to LinearLayout; any parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_center_ori, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogCenterOriBinding bind(@NonNull View view) {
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
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_4);
                        if (imageView4 == null) {
                            id = R.id.iv_4;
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
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_4);
                                        if (linearLayout4 == null) {
                                            id = R.id.ll_4;
                                        } else {
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.refuse);
                                            if (textView2 == null) {
                                                id = R.id.refuse;
                                            } else {
                                                // title alone is resolved with an id from another
                                                // package's R class instead of the imported one.
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.beizi.ad.R.id.title);
                                                if (textView3 != null) {
                                                    // Reached only when all eleven children were found;
                                                    // the root cast throws ClassCastException if the
                                                    // root is not a LinearLayout.
                                                    return new DialogCenterOriBinding((LinearLayout) view, textView, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView2, textView3);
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
            }
        }
        // getResourceName converts the recorded id into its full resource name so the message
        // identifies which required view was absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
