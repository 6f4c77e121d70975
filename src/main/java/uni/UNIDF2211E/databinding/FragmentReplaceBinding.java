/*
 * Binds a FrameLayout root to a FastScrollRecyclerView and a TextView. bind looks them up by id in
 * that order, stops at the first one that is absent and throws a NullPointerException naming it,
 * and casts the root only once both exist. The constructor stores the three references without
 * checking them.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class FragmentReplaceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FastScrollRecyclerView recyclerView;
    @NonNull
    public final TextView tvEmpty;

    public FragmentReplaceBinding(@NonNull FrameLayout rootView, @NonNull FastScrollRecyclerView recyclerView,
                                  @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReplaceBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.recycler_view;
            FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // This id is read from a different R class than recycler_view. findChildViewById
            // compares only the int value, and the error path resolves whichever id is current
            // through rootView's resources.
            id = com.beizi.ad.R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null views.
            return new FragmentReplaceBinding((FrameLayout) rootView, recyclerView, tvEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
