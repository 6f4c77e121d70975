/*
 * Binds a chapter list screen rooted at a ConstraintLayout and exposes top and bottom images, a
 * base-info row, a fast-scroll list and a current-chapter text. bind checks the five children in
 * field order, starting with the bottom image. It stops at the first id it cannot find and throws
 * an exception carrying that id's resource name. The constructor only stores references, so code
 * holding this binding works on the very views that live in the tree.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

/**
 * 这是一个使用 View Binding 自动生成的绑定类，用于简化对布局元素的访问。
 */
public final class FragmentChapterListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChapterBottom;

  @NonNull
  public final AppCompatImageView ivChapterTop;

  @NonNull
  public final LinearLayout llChapterBaseInfo;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrentChapterInfo;

  public FragmentChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChapterBottom, @NonNull AppCompatImageView ivChapterTop,
      @NonNull LinearLayout llChapterBaseInfo, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull TextView tvCurrentChapterInfo) {
    this.rootView = rootView;
    this.ivChapterBottom = ivChapterBottom;
    this.ivChapterTop = ivChapterTop;
    this.llChapterBaseInfo = llChapterBaseInfo;
    this.recyclerView = recyclerView;
    this.tvCurrentChapterInfo = tvCurrentChapterInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out to the throw below, while full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.iv_chapter_bottom;
      AppCompatImageView ivChapterBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterBottom == null) {
        break missingId;
      }

      id = R.id.iv_chapter_top;
      AppCompatImageView ivChapterTop = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterTop == null) {
        break missingId;
      }

      id = R.id.ll_chapter_base_info;
      LinearLayout llChapterBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llChapterBaseInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_current_chapter_info;
      TextView tvCurrentChapterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChapterInfo == null) {
        break missingId;
      }

      // All five children are non-null here, and the cast requires the root itself to be a
      // ConstraintLayout.
      return new FragmentChapterListBinding((ConstraintLayout) rootView, ivChapterBottom,
          ivChapterTop, llChapterBaseInfo, recyclerView, tvCurrentChapterInfo);
    }
    // For example, if both images and the base-info row exist but recycler_view does not, the
    // message names recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
