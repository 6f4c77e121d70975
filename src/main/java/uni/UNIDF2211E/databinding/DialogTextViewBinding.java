/*
 * Holds typed references to a text dialog's badge and scrolling text views. bind looks up both
 * children by ID, casts the root to ConstraintLayout, and throws a NullPointerException naming the
 * first missing ID.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.text.BadgeView;
import uni.UNIDF2211E.ui.widget.text.InertiaScrollTextView;

public final class DialogTextViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final InertiaScrollTextView textView;

    public DialogTextViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BadgeView badgeView, @NonNull InertiaScrollTextView textView) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTextViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // A failed lookup breaks out with id holding that ID; success returns inside the block, so
        // only failures reach the lines after it.
        missingId: {
            id = R.id.badge_view;
            BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.text_view;
            InertiaScrollTextView textView = (InertiaScrollTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast after both lookups succeed, so a root of another type throws
            // ClassCastException instead.
            return new DialogTextViewBinding((ConstraintLayout) rootView, badgeView, textView);
        }
        // If both children are absent, badge_view is named because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
