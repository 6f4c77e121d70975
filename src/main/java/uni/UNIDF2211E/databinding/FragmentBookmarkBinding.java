/*
 * Binds a bookmark screen whose root is a FrameLayout and exposes a fast-scroll list plus the
 * layout shown when there are no bookmarks. bind finds the list first, then the empty-state
 * layout, and builds the binding only if both exist.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

/**
 * 这是一个使用 View Binding 自动生成的绑定类，用于简化对布局元素的访问。
 */
public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  /**
   * Looked up under tv_no_bookmark but typed as a LinearLayout, so the view with that id must be a
   * LinearLayout, or the lookup fails with a cast error.
   */
  @NonNull
  public final LinearLayout noBookmarkLayout;

  public FragmentBookmarkBinding(@NonNull FrameLayout rootView,
      @NonNull FastScrollRecyclerView recyclerView, @NonNull LinearLayout noBookmarkLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.noBookmarkLayout = noBookmarkLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_bookmark;
      LinearLayout noBookmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBookmarkLayout == null) {
        break missingId;
      }

      return new FragmentBookmarkBinding((FrameLayout) rootView, recyclerView, noBookmarkLayout);
    }
    // Throws with the resource name of whichever of the two ids was the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
