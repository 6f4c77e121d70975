/*
 * Binds a FrameLayout root to a RefreshRecyclerView and a TextView found by id. bind checks
 * rfRv_search_books first and tv_no_data_sub second. The first one absent is named in a
 * NullPointerException, and the root is cast to FrameLayout only when both exist.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerView;

public final class FragmentSubcategoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RefreshRecyclerView rfRvSearchBooks;
    /**
     * Typed as TextView, so a view of another class under tv_no_data_sub throws ClassCastException
     * in bind instead of the missing-view error.
     */
    @NonNull
    public final TextView tvNoDataSub;

    public FragmentSubcategoryBinding(@NonNull FrameLayout rootView,
                                      @NonNull RefreshRecyclerView rfRvSearchBooks, @NonNull TextView tvNoDataSub) {
        this.rootView = rootView;
        this.rfRvSearchBooks = rfRvSearchBooks;
        this.tvNoDataSub = tvNoDataSub;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubcategoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        missingId: {
            // FragmentFenleiMaleBinding uses this same id and also expects a RefreshRecyclerView
            // under it.
            id = R.id.rfRv_search_books;
            RefreshRecyclerView rfRvSearchBooks = ViewBindings.findChildViewById(rootView, id);
            if (rfRvSearchBooks == null) {
                break missingId;
            }

            id = R.id.tv_no_data_sub;
            TextView tvNoDataSub = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataSub == null) {
                break missingId;
            }

            return new FragmentSubcategoryBinding((FrameLayout) rootView, rfRvSearchBooks, tvNoDataSub);
        }
        // Reached only by a break, so id is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
