/*
 * Binds the views of the dialog_center_search_type layout to typed fields. inflate creates the
 * view tree, optionally attaches it to a parent and calls bind, which resolves nine required
 * children by id in a fixed order. Only when all are found does it construct the holder, otherwise
 * it throws naming the first missing id. The layout ids and the field names differ here, so the
 * constructor's parameter order is what ties each found view to its field.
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
 * Field names do not match the layout ids: ivPrecise, llPrecise and tvPrecise hold the
 * iv_jingzhun, ll_jingzhun and tv_jingzhun views, while ivFuzzy, llFuzzy and tvFuzzy hold the
 * iv_mohu, ll_mohu and tv_mohu views.
 */
public final class DialogCenterSearchTypeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView agree;

    @NonNull
    public final ImageView ivFuzzy;

    @NonNull
    public final ImageView ivPrecise;

    @NonNull
    public final LinearLayout llFuzzy;

    @NonNull
    public final LinearLayout llPrecise;

    @NonNull
    public final TextView refuse;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvFuzzy;

    @NonNull
    public final TextView tvPrecise;

    /**
     * The constructor assigns by position rather than by declaration order: the first ImageView
     * becomes ivPrecise and the second ivFuzzy, and likewise for the LinearLayouts and the last
     * two TextViews. bind passes the jingzhun view before the mohu view in each pair, so swapping
     * either side would mislabel the views.
     */
    public DialogCenterSearchTypeBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.agree = textView;
        this.ivPrecise = imageView;
        this.ivFuzzy = imageView2;
        this.llPrecise = linearLayout2;
        this.llFuzzy = linearLayout3;
        this.refuse = textView2;
        this.title = textView3;
        this.tvPrecise = textView4;
        this.tvFuzzy = textView5;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCenterSearchTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCenterSearchTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is the layout root that bind casts; the
        // optional parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.dialog_center_search_type, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogCenterSearchTypeBinding bind(@NonNull View view) {
        int id;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.agree);
        if (textView == null) {
            id = R.id.agree;
        } else {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_jingzhun);
            if (imageView == null) {
                id = R.id.iv_jingzhun;
            } else {
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_mohu);
                if (imageView2 == null) {
                    id = R.id.iv_mohu;
                } else {
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_jingzhun);
                    if (linearLayout == null) {
                        id = R.id.ll_jingzhun;
                    } else {
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_mohu);
                        if (linearLayout2 == null) {
                            id = R.id.ll_mohu;
                        } else {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.refuse);
                            if (textView2 == null) {
                                id = R.id.refuse;
                            } else {
                                // title is looked up with an id from another package's R class;
                                // unlike the other files, it is not the last check here, so a
                                // missing title stops the chain before either tv lookup.
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, com.beizi.ad.R.id.title);
                                if (textView3 == null) {
                                    id = com.beizi.ad.R.id.title;
                                } else {
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_jingzhun);
                                    if (textView4 == null) {
                                        id = R.id.tv_jingzhun;
                                    } else {
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_mohu);
                                        if (textView5 != null) {
                                            // Positional arguments here decide the precise/fuzzy
                                            // mapping described on the constructor; the root cast
                                            // throws ClassCastException if the root is not a
                                            // LinearLayout.
                                            return new DialogCenterSearchTypeBinding((LinearLayout) view, textView, imageView, imageView2, linearLayout, linearLayout2, textView2, textView3, textView4, textView5);
                                        }
                                        id = R.id.tv_mohu;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first id that was not found; getResourceName gives its full name for the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
