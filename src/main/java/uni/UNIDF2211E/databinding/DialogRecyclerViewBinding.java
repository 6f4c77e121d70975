/*
 * Holds typed references to the views of a dialog built around a fast-scrolling recycler list: a
 * toolbar, a loading indicator, a message text and three accent text controls. bind looks up each
 * of the seven children by ID in a fixed order, casts the root to LinearLayout and passes them to
 * the constructor. The first ID with no matching child ends the search and is reported by name in
 * a NullPointerException, so a binding returned by bind never holds a null field.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.anima.RotateLoading;
import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;
import uni.UNIDF2211E.ui.widget.text.AccentTextView;

/**
 * getRoot returns the LinearLayout root; the other views are reached through the public final
 * fields.
 */
public final class DialogRecyclerViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AccentTextView cancelText;

    @NonNull
    public final AccentTextView footerLeftText;

    @NonNull
    public final RotateLoading loadingView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FastScrollRecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AccentTextView okText;

    /**
     * Arguments follow the lookup order in bind, recycler view first, not the field order, where
     * cancelText comes first.
     */
    public DialogRecyclerViewBinding(@NonNull LinearLayout rootView,
            @NonNull FastScrollRecyclerView recyclerView, @NonNull RotateLoading loadingView,
            @NonNull Toolbar toolbar, @NonNull AccentTextView cancelText,
            @NonNull AccentTextView footerLeftText, @NonNull TextView messageText,
            @NonNull AccentTextView okText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.footerLeftText = footerLeftText;
        this.loadingView = loadingView;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.okText = okText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecyclerViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // A failed lookup breaks out with id holding the ID that failed; success returns inside
        // the block, so the lines after it run only on failure.
        missingId: {
            id = R.id.recycler_view;
            FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rotate_loading;
            RotateLoading loadingView = (RotateLoading) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AccentTextView cancelText = (AccentTextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.tv_footer_left;
            AccentTextView footerLeftText = (AccentTextView) ViewBindings.findChildViewById(rootView, id);
            if (footerLeftText == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            AccentTextView okText = (AccentTextView) ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new DialogRecyclerViewBinding((LinearLayout) rootView, recyclerView, loadingView,
                    toolbar, cancelText, footerLeftText, messageText, okText);
        }
        // For example, if both tool_bar and tv_ok are absent, only tool_bar is named, since it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
