/*
 * Wraps a FrameLayout root that holds one FastScrollRecyclerView. bind looks up the recycler_view
 * child and throws a NullPointerException naming the id if it is absent; otherwise it casts the
 * root and builds the binding.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class FragmentNeizhiBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FastScrollRecyclerView recyclerView;

    public FragmentNeizhiBinding(@NonNull FrameLayout rootView, @NonNull FastScrollRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNeizhiBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // There is a single lookup, so a failure message can only name recycler_view.
            id = R.id.recycler_view;
            FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a missing child is reported
            // before a wrong root class, which would fail with ClassCastException.
            return new FragmentNeizhiBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
