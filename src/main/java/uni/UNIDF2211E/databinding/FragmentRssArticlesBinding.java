/*
 * Binds a layout whose root is itself a SwipeRefreshLayout. bind finds the one required recycler
 * view child, then stores the root under both rootView and rootContainer. A missing child ends in
 * a NullPointerException naming recycler_view, and a root of another class fails with
 * ClassCastException.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.recycler.RecyclerViewAtPager2;

public final class FragmentRssArticlesBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerViewAtPager2 recyclerView;
    @NonNull
    public final SwipeRefreshLayout rootContainer;

    public FragmentRssArticlesBinding(@NonNull SwipeRefreshLayout rootView,
                                      @NonNull RecyclerViewAtPager2 recyclerView,
                                      @NonNull SwipeRefreshLayout rootContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rootContainer = rootContainer;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRssArticlesBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            id = R.id.recycler_view;
            // Typed as RecyclerViewAtPager2, so a view under this id that is not that class fails
            // the assignment with ClassCastException.
            RecyclerViewAtPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast here and again in the constructor call. Both casts yield the same
            // object, so rootView and rootContainer always hold equal references.
            SwipeRefreshLayout rootContainer = (SwipeRefreshLayout) rootView;

            return new FragmentRssArticlesBinding((SwipeRefreshLayout) rootView, recyclerView, rootContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
