/*
 * Wraps a ConstraintLayout root and twelve of its descendant views in typed final fields, so
 * callers reach each view directly instead of looking it up again. The static bind method is the
 * only factory shown. It resolves every child under the given root in a fixed sequence and then
 * hands the results to the constructor, which only stores them. Instances keep no other state, and
 * getRoot returns the same view that bind received.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class ActivityBookManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAll;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView llDownloadAllMain;

  @NonNull
  public final FrameLayout llEditMain;

  @NonNull
  public final TextView llStopDownloadAllMain;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvBookshelf;

  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final ImageView tvTitle;

  public ActivityBookManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAll, @NonNull ImageView ivSearch,
      @NonNull TextView llDownloadAllMain, @NonNull FrameLayout llEditMain,
      @NonNull TextView llStopDownloadAllMain, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvBookshelf, @NonNull ImageView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvSelectNum, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivSearch = ivSearch;
    this.llDownloadAllMain = llDownloadAllMain;
    this.llEditMain = llEditMain;
    this.llStopDownloadAllMain = llStopDownloadAllMain;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvBookshelf = rvBookshelf;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object passed to bind, already cast there to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBookManagerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID of the first view
    // that was not found.
    int id;
    // Any null lookup breaks out to the error path after this block, and only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id_2.iv_all;
      // Each lookup runs against rootView's subtree in the order written, so when several views
      // are absent only the earliest one in this sequence is reported.
      AppCompatImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id_2.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id_2.ll_download_all_main;
      TextView llDownloadAllMain = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadAllMain == null) {
        break missingId;
      }

      id = R.id_2.ll_edit_main;
      FrameLayout llEditMain = ViewBindings.findChildViewById(rootView, id);
      if (llEditMain == null) {
        break missingId;
      }

      id = R.id_2.ll_stop_download_all_main;
      TextView llStopDownloadAllMain = ViewBindings.findChildViewById(rootView, id);
      if (llStopDownloadAllMain == null) {
        break missingId;
      }

      id = R.id_2.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id_2.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id_2.rv_bookshelf;
      RecyclerView rvBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (rvBookshelf == null) {
        break missingId;
      }

      id = R.id_2.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id_2.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id_2.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // This ID is taken from com.beizi.ad.R rather than from the com.words.scanner.R class used
      // for the other lookups.
      id = com.beizi.ad.R.id_2.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after all twelve children were found.
      return new ActivityBookManagerBinding((ConstraintLayout) rootView, ivAll, ivSearch,
          llDownloadAllMain, llEditMain, llStopDownloadAllMain, refreshLayout, rlTop, rvBookshelf,
          tvCancel, tvDelete, tvSelectNum, tvTitle);
    }
    // Turns the numeric ID of the failed lookup into its resource name so the message identifies
    // the view. getResourceName throws if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException at bind time, so a layout lacking a view fails
    // immediately instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
