/*
 * Binds the search-result row layout to four named child views plus its FrameLayout root. inflate
 * builds the tree from the layout and then defers to bind. bind looks up each child by ID in a
 * fixed order and builds the binding only when all of them are found. Otherwise it throws, naming
 * the first missing ID.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

/**
 * Binding for item_change_source: source name, author and latest chapter of one search result.
 */
public final class ItemChangeSourceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvOrigin;

  public ItemChangeSourceBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemContainer,
      @NonNull TextView tvAuthor, @NonNull TextView tvLast, @NonNull TextView tvOrigin) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.tvAuthor = tvAuthor;
    this.tvLast = tvLast;
    this.tvOrigin = tvOrigin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved; use the three-argument form
    // when the row goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added only below and only when attachToParent is true;
    // passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_change_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSourceBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out here with id still holding the ID just looked up, which the
    // message below reports.
    missingId: {
      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout.
      return new ItemChangeSourceBinding((FrameLayout) rootView, itemContainer, tvAuthor, tvLast,
          tvOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
