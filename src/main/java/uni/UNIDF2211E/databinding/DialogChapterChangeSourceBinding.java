/*
 * Binds an inflated ConstraintLayout root to eight required children: two RecyclerViews, a
 * toolbar, a refresh progress bar, and a toc group made of clToc, flHideToc, ivHideToc and
 * loadingToc. Only bind exists here, so callers inflate the layout themselves and pass in its
 * root. bind looks the children up in a fixed order and throws on the first one it cannot find,
 * naming that view's resource id.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;
import uni.UNIDF2211E.ui.widget.anima.RotateLoading;

public final class DialogChapterChangeSourceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToc;

  @NonNull
  public final FrameLayout flHideToc;

  @NonNull
  public final ImageFilterView ivHideToc;

  @NonNull
  public final RotateLoading loadingToc;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewToc;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final Toolbar toolBar;

  public DialogChapterChangeSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToc, @NonNull FrameLayout flHideToc,
      @NonNull ImageFilterView ivHideToc, @NonNull RotateLoading loadingToc,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewToc,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.clToc = clToc;
    this.flHideToc = flHideToc;
    this.ivHideToc = ivHideToc;
    this.loadingToc = loadingToc;
    this.recyclerView = recyclerView;
    this.recyclerViewToc = recyclerViewToc;
    this.refreshProgressBar = refreshProgressBar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChapterChangeSourceBinding bind(@NonNull View rootView) {
    // id is updated before every lookup. After a break it holds the failed id, which is how the
    // error path knows which view was absent.
    int id;
    missingId: {
      // clToc is a ConstraintLayout found among the root's descendants. The search never matches
      // the root itself, so clToc must be a separate nested view.
      id = R.id.cl_toc;
      ConstraintLayout clToc = ViewBindings.findChildViewById(rootView, id);
      if (clToc == null) {
        break missingId;
      }

      id = R.id.fl_hide_toc;
      FrameLayout flHideToc = ViewBindings.findChildViewById(rootView, id);
      if (flHideToc == null) {
        break missingId;
      }

      id = R.id.iv_hide_toc;
      ImageFilterView ivHideToc = ViewBindings.findChildViewById(rootView, id);
      if (ivHideToc == null) {
        break missingId;
      }

      id = R.id.loading_toc;
      RotateLoading loadingToc = ViewBindings.findChildViewById(rootView, id);
      if (loadingToc == null) {
        break missingId;
      }

      // recyclerView and recyclerViewToc use separate ids, and both must exist. Only absence fails
      // the lookup; a hidden view is still found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_toc;
      RecyclerView recyclerViewToc = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewToc == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      // Last required lookup; after it, every field passed to the constructor is known to be
      // non-null.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and getRoot returns this same root.
      return new DialogChapterChangeSourceBinding((ConstraintLayout) rootView, clToc, flHideToc,
          ivHideToc, loadingToc, recyclerView, recyclerViewToc, refreshProgressBar, toolBar);
    }
    // Example: if loading_toc is absent, the first three lookups succeed, the fourth breaks, and
    // the message names loading_toc. The four later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
