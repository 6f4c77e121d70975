/*
 * Keeps typed references to a LinearLayout-rooted list item with an image view and four text
 * views. inflate creates the view tree from the layout resource, adds it to the parent only when
 * asked, and returns the result of bind. bind resolves each child by id in a fixed order and
 * throws on the first one it cannot find, naming that id; a successful bind therefore holds
 * non-null views in every field.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

public final class ItemBookSourceSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Plain image view found under id cb_book_source.
   */
  @NonNull
  public final AppCompatImageView cbBookSource;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvEnable;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUrl;

  /**
   * Assigns the given views with no checks; callers other than bind must supply views from the
   * same inflated item.
   */
  public ItemBookSourceSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView cbBookSource, @NonNull TextView tvDisable,
      @NonNull TextView tvEnable, @NonNull TextView tvName, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.cbBookSource = cbBookSource;
    this.tvDisable = tvDisable;
    this.tvEnable = tvEnable;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookSourceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_source_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the id checks on the new view, so an incomplete layout fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static ItemBookSourceSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in this order, so with several ids absent only the first, here
      // cb_book_source, is reported.
      id = R.id.cb_book_source;
      AppCompatImageView cbBookSource = ViewBindings.findChildViewById(rootView, id);
      if (cbBookSource == null) {
        break missingId;
      }

      id = R.id.tv_disable;
      TextView tvDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvDisable == null) {
        break missingId;
      }

      id = R.id.tv_enable;
      TextView tvEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvEnable == null) {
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemBookSourceSearchBinding((LinearLayout) rootView, cbBookSource, tvDisable,
          tvEnable, tvName, tvUrl);
    }
    // id still holds the failing lookup, so its resource name points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
