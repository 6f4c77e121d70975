/*
 * Holds typed references to the views of the activity_import_book layout, including a list, a
 * progress bar, a path label and a selection action bar. Either inflate method inflates that
 * layout and hands its root to bind. bind looks up sixteen children by id in a fixed order and
 * builds the instance only when all of them exist; otherwise it throws, naming the first id it did
 * not find. Fields are final, so a binding keeps the view objects found at bind time.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;
import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivityImportBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Found under the lay_top id, so the field name and the id differ. Search for lay_top when
   * tracing this view in the layout.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llAll;

  /**
   * A TextView, whatever its ll prefix suggests, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView llDaoru;

  @NonNull
  public final TextView llDelete;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final LinearLayout selectActionBar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEmptyMsg;

  /**
   * An ImageView despite its tv prefix, as is tvTitle below. Code that calls TextView methods on
   * either one won't compile.
   */
  @NonNull
  public final ImageView tvGoBack;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final ImageView tvTitle;

  /**
   * Assigns each reference without checks. bind is what guarantees that none of them is null.
   */
  public ActivityImportBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAll,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llAll, @NonNull TextView llDaoru, @NonNull TextView llDelete,
      @NonNull LinearLayout llTop, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull LinearLayout selectActionBar,
      @NonNull TextView tvAll, @NonNull TextView tvEmptyMsg, @NonNull ImageView tvGoBack,
      @NonNull TextView tvPath, @NonNull TextView tvScan, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.llAll = llAll;
    this.llDaoru = llDaoru;
    this.llDelete = llDelete;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.selectActionBar = selectActionBar;
    this.tvAll = tvAll;
    this.tvEmptyMsg = tvEmptyMsg;
    this.tvGoBack = tvGoBack;
    this.tvPath = tvPath;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here. A non-null parent only supplies layout params, and attaching
    // happens in the explicit addView below.
    View root = inflater.inflate(R.layout.activity_import_book, parent, false);
    // With attachToParent true and parent null, addView throws NullPointerException before bind
    // ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBookBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in this fixed order and stop at the first null. When several views are missing,
    // only the earliest one in this order is reported.
    missingId: {
      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_daoru;
      TextView llDaoru = ViewBindings.findChildViewById(rootView, id);
      if (llDaoru == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      TextView llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      FastScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_progress_bar;
      RefreshProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.select_action_bar;
      LinearLayout selectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectActionBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      id = R.id.tv_go_back;
      // The generic lookup returns whatever type the assignment asks for. If the layout puts a
      // view of an incompatible type under this id, a ClassCastException is thrown here rather
      // than the missing-view error.
      ImageView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All sixteen views are passed in constructor order. Several share the TextView, ImageView
      // or LinearLayout type, so a reordering would still compile but bind the wrong views. The
      // root cast here is the last check.
      return new ActivityImportBookBinding((ConstraintLayout) rootView, ivAll, ivBack, layoutTop,
          llAll, llDaoru, llDelete, llTop, recyclerView, refreshProgressBar, selectActionBar, tvAll,
          tvEmptyMsg, tvGoBack, tvPath, tvScan, tvTitle);
    }
    // getResourceName gives the package:type/entry form. For example, if only tvScan is absent, id
    // holds R.id.tvScan when the block breaks, and the message ends with :id/tvScan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
