/*
 * Binds the views of a layout holding a close icon and nine TextViews named for a three-by-three
 * grid of positions to typed fields. Only bind is offered, so the caller must supply a view tree
 * that is already inflated; it resolves ten required views and throws naming the first one
 * missing. The root is stored twice, once as rootView and once as root.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beizi.ad.R;

/**
 * The imported R class supplies only iv_close; every tv_ id is qualified with the app's own R
 * class.
 */
public final class DialogClickActionConfigBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Refers to the same object as rootView, because bind passes the cast root for both
     * parameters.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvBottomCenter;

    @NonNull
    public final TextView tvBottomLeft;

    @NonNull
    public final TextView tvBottomRight;

    @NonNull
    public final TextView tvMiddleCenter;

    @NonNull
    public final TextView tvMiddleLeft;

    @NonNull
    public final TextView tvMiddleRight;

    @NonNull
    public final TextView tvTopCenter;

    @NonNull
    public final TextView tvTopLeft;

    @NonNull
    public final TextView tvTopRight;

    /**
     * The nine TextViews are passed in alphabetical order of their field names (bottom, middle,
     * top rows; center, left, right within each), not grid order, so bind must keep that sequence.
     */
    public DialogClickActionConfigBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9) {
        this.rootView = linearLayout;
        this.ivClose = imageView;
        this.root = linearLayout2;
        this.tvBottomCenter = textView;
        this.tvBottomLeft = textView2;
        this.tvBottomRight = textView3;
        this.tvMiddleCenter = textView4;
        this.tvMiddleLeft = textView5;
        this.tvMiddleRight = textView6;
        this.tvTopCenter = textView7;
        this.tvTopLeft = textView8;
        this.tvTopRight = textView9;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogClickActionConfigBinding bind(@NonNull View view) {
        int id;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (imageView == null) {
            id = R.id.iv_close;
        } else {
            // Cast here, before the TextView lookups, so a root that is not a LinearLayout throws
            // ClassCastException even if a TextView would later turn out to be missing.
            LinearLayout linearLayout = (LinearLayout) view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, com.words.scanner.R.id.tv_bottom_center);
            if (textView == null) {
                id = com.words.scanner.R.id.tv_bottom_center;
            } else {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, com.words.scanner.R.id.tv_bottom_left);
                if (textView2 == null) {
                    id = com.words.scanner.R.id.tv_bottom_left;
                } else {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.words.scanner.R.id.tv_bottom_right);
                    if (textView3 == null) {
                        id = com.words.scanner.R.id.tv_bottom_right;
                    } else {
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, com.words.scanner.R.id.tv_middle_center);
                        if (textView4 == null) {
                            id = com.words.scanner.R.id.tv_middle_center;
                        } else {
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, com.words.scanner.R.id.tv_middle_left);
                            if (textView5 == null) {
                                id = com.words.scanner.R.id.tv_middle_left;
                            } else {
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, com.words.scanner.R.id.tv_middle_right);
                                if (textView6 == null) {
                                    id = com.words.scanner.R.id.tv_middle_right;
                                } else {
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, com.words.scanner.R.id.tv_top_center);
                                    if (textView7 == null) {
                                        id = com.words.scanner.R.id.tv_top_center;
                                    } else {
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, com.words.scanner.R.id.tv_top_left);
                                        if (textView8 == null) {
                                            id = com.words.scanner.R.id.tv_top_left;
                                        } else {
                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, com.words.scanner.R.id.tv_top_right);
                                            if (textView9 != null) {
                                                // The same linearLayout fills both rootView and
                                                // root, so either field leads to the root returned
                                                // by getRoot().
                                                return new DialogClickActionConfigBinding(linearLayout, imageView, linearLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                            }
                                            id = com.words.scanner.R.id.tv_top_right;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup failed; id holds the first missing id, and getResourceName
        // gives its full resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
