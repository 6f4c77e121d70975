/*
 * Holds typed references to the views of the reading padding dialog: two check boxes, twelve
 * DetailSeekBar controls in header, footer and body groups of four sides each, a header container
 * and two accent labels. bind searches the inflated root for each child ID in a fixed order, then
 * casts the root to NestedScrollView and passes all eighteen views to the constructor. The first
 * ID with no matching child stops the search and is reported by resource name in a
 * NullPointerException, so a binding returned by bind always has every field set.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.DetailSeekBar;
import uni.UNIDF2211E.ui.widget.checkbox.SmoothCheckBox;
import uni.UNIDF2211E.ui.widget.text.AccentTextView;

/**
 * Fields are public final and set once by the constructor; getRoot hands back the scroll view that
 * bind cast from its argument.
 */
public final class DialogReadPaddingBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    /**
     * Check box found under cb_show_bottom_line; the top-line box below is found under
     * cb_show_top_line.
     */
    @NonNull
    public final SmoothCheckBox bottomLineCheckBox;

    @NonNull
    public final SmoothCheckBox topLineCheckBox;

    /**
     * Footer group: the four seek bars found under the dsb_footer_padding_ IDs, one per side.
     */
    @NonNull
    public final DetailSeekBar footerPaddingBottom;

    @NonNull
    public final DetailSeekBar footerPaddingLeft;

    @NonNull
    public final DetailSeekBar footerPaddingRight;

    @NonNull
    public final DetailSeekBar footerPaddingTop;

    /**
     * Header group: the four seek bars found under the dsb_header_padding_ IDs, one per side.
     */
    @NonNull
    public final DetailSeekBar headerPaddingBottom;

    @NonNull
    public final DetailSeekBar headerPaddingLeft;

    @NonNull
    public final DetailSeekBar headerPaddingRight;

    @NonNull
    public final DetailSeekBar headerPaddingTop;

    /**
     * Body group: the four seek bars found under the dsb_padding_ IDs, which carry no header or
     * footer prefix.
     */
    @NonNull
    public final DetailSeekBar paddingBottom;

    @NonNull
    public final DetailSeekBar paddingLeft;

    @NonNull
    public final DetailSeekBar paddingRight;

    @NonNull
    public final DetailSeekBar paddingTop;

    /**
     * Container found under ll_header_padding; it is a separate lookup from the header seek bars,
     * which are searched for from the root rather than inside it.
     */
    @NonNull
    public final LinearLayout headerPaddingLayout;

    /**
     * Labels found under tv_body_padding and tv_header_padding.
     */
    @NonNull
    public final AccentTextView bodyPaddingText;

    @NonNull
    public final AccentTextView headerPaddingText;

    /**
     * Argument order matches the field order here, so bind can pass its locals straight through;
     * swapping two DetailSeekBar arguments would still compile and bind the wrong sides without
     * any error.
     */
    public DialogReadPaddingBinding(@NonNull NestedScrollView rootView,
            @NonNull SmoothCheckBox bottomLineCheckBox, @NonNull SmoothCheckBox topLineCheckBox,
            @NonNull DetailSeekBar footerPaddingBottom, @NonNull DetailSeekBar footerPaddingLeft,
            @NonNull DetailSeekBar footerPaddingRight, @NonNull DetailSeekBar footerPaddingTop,
            @NonNull DetailSeekBar headerPaddingBottom, @NonNull DetailSeekBar headerPaddingLeft,
            @NonNull DetailSeekBar headerPaddingRight, @NonNull DetailSeekBar headerPaddingTop,
            @NonNull DetailSeekBar paddingBottom, @NonNull DetailSeekBar paddingLeft,
            @NonNull DetailSeekBar paddingRight, @NonNull DetailSeekBar paddingTop,
            @NonNull LinearLayout headerPaddingLayout, @NonNull AccentTextView bodyPaddingText,
            @NonNull AccentTextView headerPaddingText) {
        this.rootView = rootView;
        this.bottomLineCheckBox = bottomLineCheckBox;
        this.topLineCheckBox = topLineCheckBox;
        this.footerPaddingBottom = footerPaddingBottom;
        this.footerPaddingLeft = footerPaddingLeft;
        this.footerPaddingRight = footerPaddingRight;
        this.footerPaddingTop = footerPaddingTop;
        this.headerPaddingBottom = headerPaddingBottom;
        this.headerPaddingLeft = headerPaddingLeft;
        this.headerPaddingRight = headerPaddingRight;
        this.headerPaddingTop = headerPaddingTop;
        this.paddingBottom = paddingBottom;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.headerPaddingLayout = headerPaddingLayout;
        this.bodyPaddingText = bodyPaddingText;
        this.headerPaddingText = headerPaddingText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReadPaddingBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Each failed lookup breaks out of this labeled block with id holding the ID that failed;
        // a full pass returns from inside, so the lines after the block run only on failure.
        missingId: {
            // Lookups run in a fixed order: check boxes, then footer, header and body seek bars,
            // then the container and labels; that order decides which missing view is reported
            // when several are absent.
            id = R.id.cb_show_bottom_line;
            SmoothCheckBox bottomLineCheckBox = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (bottomLineCheckBox == null) {
                break missingId;
            }

            id = R.id.cb_show_top_line;
            SmoothCheckBox topLineCheckBox = (SmoothCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (topLineCheckBox == null) {
                break missingId;
            }

            // Within each group the sides are checked bottom, left, right, top, so a missing left
            // bar is reported before a missing top bar.
            id = R.id.dsb_footer_padding_bottom;
            DetailSeekBar footerPaddingBottom = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (footerPaddingBottom == null) {
                break missingId;
            }

            id = R.id.dsb_footer_padding_left;
            DetailSeekBar footerPaddingLeft = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (footerPaddingLeft == null) {
                break missingId;
            }

            id = R.id.dsb_footer_padding_right;
            DetailSeekBar footerPaddingRight = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (footerPaddingRight == null) {
                break missingId;
            }

            id = R.id.dsb_footer_padding_top;
            DetailSeekBar footerPaddingTop = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (footerPaddingTop == null) {
                break missingId;
            }

            id = R.id.dsb_header_padding_bottom;
            DetailSeekBar headerPaddingBottom = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (headerPaddingBottom == null) {
                break missingId;
            }

            id = R.id.dsb_header_padding_left;
            DetailSeekBar headerPaddingLeft = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (headerPaddingLeft == null) {
                break missingId;
            }

            id = R.id.dsb_header_padding_right;
            DetailSeekBar headerPaddingRight = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (headerPaddingRight == null) {
                break missingId;
            }

            id = R.id.dsb_header_padding_top;
            DetailSeekBar headerPaddingTop = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (headerPaddingTop == null) {
                break missingId;
            }

            id = R.id.dsb_padding_bottom;
            DetailSeekBar paddingBottom = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (paddingBottom == null) {
                break missingId;
            }

            id = R.id.dsb_padding_left;
            DetailSeekBar paddingLeft = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (paddingLeft == null) {
                break missingId;
            }

            id = R.id.dsb_padding_right;
            DetailSeekBar paddingRight = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (paddingRight == null) {
                break missingId;
            }

            id = R.id.dsb_padding_top;
            DetailSeekBar paddingTop = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (paddingTop == null) {
                break missingId;
            }

            id = R.id.ll_header_padding;
            LinearLayout headerPaddingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerPaddingLayout == null) {
                break missingId;
            }

            id = R.id.tv_body_padding;
            AccentTextView bodyPaddingText = (AccentTextView) ViewBindings.findChildViewById(rootView, id);
            if (bodyPaddingText == null) {
                break missingId;
            }

            id = R.id.tv_header_padding;
            AccentTextView headerPaddingText = (AccentTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerPaddingText == null) {
                break missingId;
            }

            // The root is cast only after all seventeen children are found, so a root that is not
            // a NestedScrollView throws ClassCastException rather than the missing-view error.
            return new DialogReadPaddingBinding((NestedScrollView) rootView, bottomLineCheckBox,
                    topLineCheckBox, footerPaddingBottom, footerPaddingLeft, footerPaddingRight,
                    footerPaddingTop, headerPaddingBottom, headerPaddingLeft, headerPaddingRight,
                    headerPaddingTop, paddingBottom, paddingLeft, paddingRight, paddingTop,
                    headerPaddingLayout, bodyPaddingText, headerPaddingText);
        }
        // Turns the numeric ID into its name in package:type/entry form; for example if only
        // dsb_padding_top is absent, the message ends with that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
