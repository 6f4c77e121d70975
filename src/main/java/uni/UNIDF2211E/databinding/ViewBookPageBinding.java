/*
 * Binds the view_book_page layout, a ConstraintLayout page with a content text view, header and
 * footer rows of three BatteryView slots each, a background, dividers and a status-bar frame. The
 * single inflate overload builds the tree and passes it to bind, which looks up each child by ID
 * in a fixed order. The first lookup that returns null aborts binding with a NullPointerException
 * naming that resource, so every ID must exist in the layout with a matching view type. The
 * resulting fields are final and fixed for the binding's life.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.book.read.page.ContentTextView;
import uni.UNIDF2211E.ui.widget.BatteryView;

public final class ViewBookPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ContentTextView contentTextView;

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final ConstraintLayout header;

    /**
     * footerLeft, footerMiddle and footerRight, and the header trio below, come from the
     * tv_footer_* and tv_header_* IDs in left, middle, right order.
     */
    @NonNull
    public final BatteryView footerLeft;

    @NonNull
    public final BatteryView footerMiddle;

    @NonNull
    public final BatteryView footerRight;

    @NonNull
    public final BatteryView headerLeft;

    @NonNull
    public final BatteryView headerMiddle;

    @NonNull
    public final BatteryView headerRight;

    /**
     * Filled from vw_bg; the divider and status-bar fields below likewise come from the vw_
     * prefixed IDs.
     */
    @NonNull
    public final View background;

    @NonNull
    public final View bottomDivider;

    /**
     * Not a child: bind stores the root ConstraintLayout here, so container and rootView are one
     * object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FrameLayout statusBar;

    @NonNull
    public final View topDivider;

    /**
     * Takes views already resolved by bind; arguments follow field order, so swapping two
     * same-typed views here would compile but mislabel them.
     */
    public ViewBookPageBinding(@NonNull ConstraintLayout rootView, @NonNull ContentTextView contentTextView,
                                @NonNull ConstraintLayout footer, @NonNull ConstraintLayout header, @NonNull BatteryView footerLeft,
                                @NonNull BatteryView footerMiddle, @NonNull BatteryView footerRight,
                                @NonNull BatteryView headerLeft, @NonNull BatteryView headerMiddle,
                                @NonNull BatteryView headerRight, @NonNull View background,
                                @NonNull View bottomDivider, @NonNull ConstraintLayout container,
                                @NonNull FrameLayout statusBar, @NonNull View topDivider) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
        this.footer = footer;
        this.header = header;
        this.footerLeft = footerLeft;
        this.footerMiddle = footerMiddle;
        this.footerRight = footerRight;
        this.headerLeft = headerLeft;
        this.headerMiddle = headerMiddle;
        this.headerRight = headerRight;
        this.background = background;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.statusBar = statusBar;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attachment happens through the explicit
        // addView when attachToParent is true.
        View root = inflater.inflate(R.layout.view_book_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBookPageBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a lookup fails and breaks out, id holds
        // exactly the missing ID; for example, if ll_header is absent the error names ll_header
        // even though content_text_view and ll_footer were found.
        missingId:
        {
            id = R.id.content_text_view;
            // findChildViewById searches inside the root's children rather than matching the root
            // itself, so views nested in the header and footer rows still resolve.
            ContentTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.ll_footer;
            ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.ll_header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.tv_footer_left;
            BatteryView footerLeft = ViewBindings.findChildViewById(rootView, id);
            if (footerLeft == null) {
                break missingId;
            }

            id = R.id.tv_footer_middle;
            BatteryView footerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (footerMiddle == null) {
                break missingId;
            }

            id = R.id.tv_footer_right;
            BatteryView footerRight = ViewBindings.findChildViewById(rootView, id);
            if (footerRight == null) {
                break missingId;
            }

            id = R.id.tv_header_left;
            BatteryView headerLeft = ViewBindings.findChildViewById(rootView, id);
            if (headerLeft == null) {
                break missingId;
            }

            id = R.id.tv_header_middle;
            BatteryView headerMiddle = ViewBindings.findChildViewById(rootView, id);
            if (headerMiddle == null) {
                break missingId;
            }

            id = R.id.tv_header_right;
            BatteryView headerRight = ViewBindings.findChildViewById(rootView, id);
            if (headerRight == null) {
                break missingId;
            }

            id = R.id.vw_bg;
            View vwBg = ViewBindings.findChildViewById(rootView, id);
            if (vwBg == null) {
                break missingId;
            }

            id = R.id.vw_bottom_divider;
            View vwBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (vwBottomDivider == null) {
                break missingId;
            }

            // The root is reused as container rather than looked up, so this step cannot fail.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.vw_status_bar;
            FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.vw_top_divider;
            View vwTopDivider = ViewBindings.findChildViewById(rootView, id);
            if (vwTopDivider == null) {
                break missingId;
            }

            return new ViewBookPageBinding((ConstraintLayout) rootView, contentTextView, footer, header,
                    footerLeft, footerMiddle, footerRight, headerLeft, headerMiddle, headerRight, vwBg,
                    vwBottomDivider, container, statusBar, vwTopDivider);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
