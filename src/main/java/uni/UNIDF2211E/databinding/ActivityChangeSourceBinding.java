/*
 * Binds the change-source layout: a LinearLayout root holding an EditText, a FrameLayout, two
 * ImageViews, a ProgressBar, a RelativeLayout, a RecyclerView, a TextView and a plain View.
 * inflate creates the tree and passes its root to bind. bind looks up the nine children in a fixed
 * order and builds the binding only when all of them are present. The first missing view aborts
 * the chain, and its resource name goes into the thrown NullPointerException.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class ActivityChangeSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContinue;

  @NonNull
  public final ImageView ivBackSearch;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout llBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View viewTop;

  public ActivityChangeSourceBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etSearch,
      @NonNull FrameLayout flContinue, @NonNull ImageView ivBackSearch,
      @NonNull ImageView ivContinue, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout llBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNoData, @NonNull View viewTop) {
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.flContinue = flContinue;
    this.ivBackSearch = ivBackSearch;
    this.ivContinue = ivContinue;
    this.progressBar = progressBar;
    this.llBar = llBar;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the inflated root starts without a
    // parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root. With true, the inflater
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeSourceBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception after the block can name the one that
    // failed.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_continue;
      FrameLayout flContinue = ViewBindings.findChildViewById(rootView, id);
      if (flContinue == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSearch == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      // The progressBar field is looked up under iv_stop, so the view with that id must be a
      // ProgressBar; another view class there fails with ClassCastException at this assignment.
      id = R.id.iv_stop;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      RelativeLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // viewTop is typed only as View, so any view class carrying view_top satisfies the lookup.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null, which is what lets every field be
      // @NonNull.
      return new ActivityChangeSourceBinding((LinearLayout) rootView, etSearch, flContinue,
          ivBackSearch, ivContinue, progressBar, llBar, recyclerView, tvNoData, viewTop);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a layout
    // without tv_no_data yields tv_no_data's name here, and the seven views already found are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
