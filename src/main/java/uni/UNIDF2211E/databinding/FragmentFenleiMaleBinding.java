/*
 * Gives typed access to the views of a FrameLayout-rooted layout. bind looks up four required
 * children by id, wraps one of them in a nested ViewNoNetBinding, and passes everything to the
 * constructor, which only stores the references. A child that is not found ends the lookup and
 * becomes a NullPointerException naming that resource. The root view is stored twice, as rootView
 * and rootContainer, so both fields always hold the same object.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.widget.recycler.refresh.RefreshRecyclerView;

public final class FragmentFenleiMaleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout llTopMale;
    @NonNull
    public final FrameLayout rootContainer;
    @NonNull
    public final ViewNoNetBinding noNetRank;
    @NonNull
    public final RefreshRecyclerView rfRvSearchBooks;
    @NonNull
    public final RecyclerView rvRankTop;

    public FragmentFenleiMaleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llTopMale,
                                     @NonNull FrameLayout rootContainer, @NonNull ViewNoNetBinding noNetRank,
                                     @NonNull RefreshRecyclerView rfRvSearchBooks, @NonNull RecyclerView rvRankTop) {
        this.rootView = rootView;
        this.llTopMale = llTopMale;
        this.rootContainer = rootContainer;
        this.noNetRank = noNetRank;
        this.rfRvSearchBooks = rfRvSearchBooks;
        this.rvRankTop = rvRankTop;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFenleiMaleBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its id.
        int id;
        // Lookups run in field order, and the first absent id is the one reported: with both
        // no_net_rank and rv_rank_top missing, the message names no_net_rank.
        missingId: {
            id = R.id.ll_top_male;
            LinearLayout llTopMale = ViewBindings.findChildViewById(rootView, id);
            if (llTopMale == null) {
                break missingId;
            }

            // This cast comes after the ll_top_male check. A missing ll_top_male is therefore
            // reported before a non-FrameLayout root fails with ClassCastException, while a wrong
            // root type fails before the later children are checked.
            FrameLayout rootContainer = (FrameLayout) rootView;

            id = R.id.no_net_rank;
            View noNetRank = ViewBindings.findChildViewById(rootView, id);
            if (noNetRank == null) {
                break missingId;
            }
            // Runs before the remaining two lookups, so anything thrown here surfaces ahead of a
            // missing rfRv_search_books or rv_rank_top.
            ViewNoNetBinding binding_noNetRank = ViewNoNetBinding.bind(noNetRank);

            id = R.id.rfRv_search_books;
            RefreshRecyclerView rfRvSearchBooks = ViewBindings.findChildViewById(rootView, id);
            if (rfRvSearchBooks == null) {
                break missingId;
            }

            id = R.id.rv_rank_top;
            RecyclerView rvRankTop = ViewBindings.findChildViewById(rootView, id);
            if (rvRankTop == null) {
                break missingId;
            }

            return new FragmentFenleiMaleBinding(rootContainer, llTopMale, rootContainer, binding_noNetRank,
                    rfRvSearchBooks, rvRankTop);
        }
        // getResourceName turns the int id into its full resource name for the message, and throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
