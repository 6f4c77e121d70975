/*
 * Holds typed references to the views of the reading progress dialog: a mask layer, a page seek
 * bar and next and previous controls. bind looks up each child by ID, casts the root itself to
 * FrameLayout for the content layout, and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

public final class DialogReadProgressBinding implements ViewBinding {

    /**
     * When built by bind, the same object as contentLayout.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout maskLayout;

    @NonNull
    public final LinearLayout nextButton;

    @NonNull
    public final LinearLayout previousButton;

    @NonNull
    public final IndicatorSeekBar readPageSeekBar;

    /**
     * Note the order: mask before content, then seek bar, next, previous, which differs from the
     * field declarations.
     */
    public DialogReadProgressBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout maskLayout,
            @NonNull FrameLayout contentLayout, @NonNull IndicatorSeekBar readPageSeekBar,
            @NonNull LinearLayout nextButton, @NonNull LinearLayout previousButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.maskLayout = maskLayout;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.readPageSeekBar = readPageSeekBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReadProgressBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        missingId: {
            // Uses the same fl_mask_light ID as the reading light dialog, so each of the two
            // layouts needs a FrameLayout under it for its bind to succeed.
            id = R.id.fl_mask_light;
            FrameLayout maskLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (maskLayout == null) {
                break missingId;
            }

            // Cast instead of looked up; a root that is not a FrameLayout throws
            // ClassCastException here, before seek_read_page is checked.
            FrameLayout contentLayout = (FrameLayout) rootView;

            id = R.id.seek_read_page;
            IndicatorSeekBar readPageSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (readPageSeekBar == null) {
                break missingId;
            }

            id = R.id.tv_next;
            LinearLayout nextButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.tv_pre;
            LinearLayout previousButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (previousButton == null) {
                break missingId;
            }

            return new DialogReadProgressBinding(contentLayout, maskLayout, contentLayout,
                    readPageSeekBar, nextButton, previousButton);
        }
        // id still holds the ID that failed, so the message names that view in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
