/*
 * Binds the item_book_source_new layout: two ImageViews, a nested LinearLayout, a SwitchButton and
 * two TextViews under a LinearLayout root. inflate creates the tree and passes it to bind. bind
 * resolves the six children by id one at a time and returns a binding only when all six are
 * present; the root also fills llRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.widget.SwitchButton;

public final class ItemBookSourceNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView cbBookSource;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwitchButton swtEnabled;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUrl;

  /**
   * When built by bind, rootView and llRoot receive the same view; the constructor only stores
   * what it is given and does no lookups.
   */
  public ItemBookSourceNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbBookSource,
      @NonNull ImageView ivTop, @NonNull LinearLayout llEnd, @NonNull LinearLayout llRoot,
      @NonNull SwitchButton swtEnabled, @NonNull TextView tvName, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.cbBookSource = cbBookSource;
    this.ivTop = ivTop;
    this.llEnd = llEnd;
    this.llRoot = llRoot;
    this.swtEnabled = swtEnabled;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root joins it through addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_source_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookSourceNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id set to that view's id for
    // the error message.
    missingId: {
      id = R.id.cb_book_source;
      ImageView cbBookSource = ViewBindings.findChildViewById(rootView, id);
      if (cbBookSource == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      // llRoot is the root itself, taken by cast rather than by lookup, so it needs no id check; a
      // root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.swt_enabled;
      SwitchButton swtEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swtEnabled == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ItemBookSourceNewBinding((LinearLayout) rootView, cbBookSource, ivTop, llEnd,
          llRoot, swtEnabled, tvName, tvUrl);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
