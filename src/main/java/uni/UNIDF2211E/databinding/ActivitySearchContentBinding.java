/*
 * Inflates the activity_search_content layout, or wraps one already inflated, and holds six views
 * in final fields: the search field, back button, top bar layout, fast-scroll recycler view,
 * refresh progress bar and cancel text. bind checks the six children in one fixed order and hands
 * them to the constructor only when all are present. The first absent child stops the search, and
 * its resource name goes into a NullPointerException.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.anima.RefreshProgressBar;
import uni.UNIDF2211E.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class ActivitySearchContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FastScrollRecyclerView recyclerView;

  @NonNull
  public final RefreshProgressBar refreshProgressBar;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Parameter order differs from the field declarations: bind passes the views in its lookup
   * order. The two LinearLayout slots (root first, topLayout third) can be swapped without a
   * compile error, so direct callers must follow this list.
   */
  public ActivitySearchContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchEdit, @NonNull ImageView backButton,
      @NonNull LinearLayout topLayout, @NonNull FastScrollRecyclerView recyclerView,
      @NonNull RefreshProgressBar refreshProgressBar, @NonNull TextView cancelSearch) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshProgressBar = refreshProgressBar;
    this.searchEdit = searchEdit;
    this.backButton = backButton;
    this.cancelSearch = cancelSearch;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is decided separately below.
    View root = inflater.inflate(R.layout.activity_search_content, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if et_source and iv_back_search exist but ll_top does not, the block exits with id
    // equal to R.id.ll_top, and the three later lookups never run.
    missingId: {
      id = R.id.et_source;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_back_search;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ll_top;
      // topLayout is looked up as a child, so it must be a LinearLayout below the root, separate
      // from rootView.
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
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

      id = R.id.tv_cancel_search;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ActivitySearchContentBinding((LinearLayout) rootView, searchEdit, backButton,
          topLayout, recyclerView, refreshProgressBar, cancelSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
