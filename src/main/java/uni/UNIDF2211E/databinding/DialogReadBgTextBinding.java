/*
 * Binds the reading background and text colour panel under a FrameLayout root. The panel holds a
 * mask frame, a delete control, a RecyclerView, an alpha SeekBar with its label, and four
 * TextViews for background colour, background image, restore and text colour. The root is also
 * exposed as llBg. bind resolves each child in a fixed order, throws on the first one missing, and
 * only then builds the instance.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class DialogReadBgTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * A child found by id under fl_mask_bg, separate from the root, unlike llBg.
     */
    @NonNull
    public final FrameLayout flMaskBg;
    /**
     * bind casts the view with id iv_delete to TextView, so any other view type under that id
     * throws ClassCastException.
     */
    @NonNull
    public final TextView ivDelete;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout llBg;
    @NonNull
    public final SeekBar sbBgAlpha;
    @NonNull
    public final TextView tvBgAlpha;
    @NonNull
    public final TextView tvBgColor;
    @NonNull
    public final TextView tvBgImage;
    @NonNull
    public final TextView tvRestore;
    @NonNull
    public final TextView tvTextColor;

    public DialogReadBgTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMaskBg,
            @NonNull TextView ivDelete, @NonNull RecyclerView recyclerView,
            @NonNull FrameLayout llBg, @NonNull SeekBar sbBgAlpha, @NonNull TextView tvBgAlpha,
            @NonNull TextView tvBgColor, @NonNull TextView tvBgImage, @NonNull TextView tvRestore,
            @NonNull TextView tvTextColor) {
        this.rootView = rootView;
        this.flMaskBg = flMaskBg;
        this.ivDelete = ivDelete;
        this.recyclerView = recyclerView;
        this.llBg = llBg;
        this.sbBgAlpha = sbBgAlpha;
        this.tvBgAlpha = tvBgAlpha;
        this.tvBgColor = tvBgColor;
        this.tvBgImage = tvBgImage;
        this.tvRestore = tvRestore;
        this.tvTextColor = tvTextColor;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Nine children are checked one after another and id tracks the current one; for example, if
     * fl_mask_bg, iv_delete, recycler_view and sb_bg_alpha are found but tv_bg_alpha is not, the
     * message names tv_bg_alpha.
     */
    @NonNull
    public static DialogReadBgTextBinding bind(@NonNull View view) {
        int id = R.id.fl_mask_bg;
        FrameLayout flMaskBg = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_mask_bg);
        if (flMaskBg != null) {
            id = R.id.iv_delete;
            TextView ivDelete = (TextView) ViewBindings.findChildViewById(view, R.id.iv_delete);
            if (ivDelete != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    // Taken from the root itself, since findChildViewById never returns the view
                    // it is called on; the cast happens only after three lookups succeed, so a
                    // root that is not a FrameLayout fails only once those three children exist.
                    FrameLayout llBg = (FrameLayout) view;
                    id = R.id.sb_bg_alpha;
                    SeekBar sbBgAlpha = (SeekBar) ViewBindings.findChildViewById(view, R.id.sb_bg_alpha);
                    if (sbBgAlpha != null) {
                        id = R.id.tv_bg_alpha;
                        TextView tvBgAlpha = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bg_alpha);
                        if (tvBgAlpha != null) {
                            id = R.id.tv_bg_color;
                            TextView tvBgColor = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bg_color);
                            if (tvBgColor != null) {
                                id = R.id.tv_bg_image;
                                TextView tvBgImage = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bg_image);
                                if (tvBgImage != null) {
                                    id = R.id.tv_restore;
                                    TextView tvRestore = (TextView) ViewBindings.findChildViewById(view, R.id.tv_restore);
                                    if (tvRestore != null) {
                                        id = R.id.tv_text_color;
                                        TextView tvTextColor = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text_color);
                                        if (tvTextColor != null) {
                                            // llBg is passed for both the root and the llBg
                                            // parameters, so getRoot and llBg return the same
                                            // view.
                                            return new DialogReadBgTextBinding(llBg, flMaskBg, ivDelete, recyclerView, llBg, sbBgAlpha, tvBgAlpha, tvBgColor, tvBgImage, tvRestore, tvTextColor);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
