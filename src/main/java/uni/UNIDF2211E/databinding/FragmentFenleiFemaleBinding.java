/*
 * Binds a ranking screen rooted at a FrameLayout and exposes a top row, a refreshable results
 * list, a ranking list and a nested binding for an included no-network view. bind checks the
 * children in order and builds the nested ViewNoNetBinding from the included view before it
 * assembles the whole binding.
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

/**
 * 这是一个使用 View Binding 自动生成的绑定类，用于简化对布局元素的访问。
 */
public final class FragmentFenleiFemaleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTopFemale;

  @NonNull
  public final FrameLayout container;

  /**
   * Not a view but a nested binding, whose root is the child found under no_net_rank.
   */
  @NonNull
  public final ViewNoNetBinding noNetRank;

  @NonNull
  public final RefreshRecyclerView rfRvSearchBooks;

  @NonNull
  public final RecyclerView rvRankTop;

  public FragmentFenleiFemaleBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTopFemale, @NonNull FrameLayout container,
      @NonNull ViewNoNetBinding noNetRank, @NonNull RefreshRecyclerView rfRvSearchBooks,
      @NonNull RecyclerView rvRankTop) {
    this.rootView = rootView;
    this.llTopFemale = llTopFemale;
    this.container = container;
    this.noNetRank = noNetRank;
    this.rfRvSearchBooks = rfRvSearchBooks;
    this.rvRankTop = rvRankTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFenleiFemaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_top_female;
      LinearLayout llTopFemale = ViewBindings.findChildViewById(rootView, id);
      if (llTopFemale == null) {
        break missingId;
      }

      // No lookup here: container is the root itself, so container and rootView always refer to
      // the same FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.no_net_rank;
      View noNetRank = ViewBindings.findChildViewById(rootView, id);
      if (noNetRank == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding, so callers reach its children through
      // noNetRank rather than through this class's fields.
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

      return new FragmentFenleiFemaleBinding((FrameLayout) rootView, llTopFemale, container,
          binding_noNetRank, rfRvSearchBooks, rvRankTop);
    }
    // Reports the first id, checked in the order ll_top_female, no_net_rank, rfRv_search_books,
    // rv_rank_top, that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
