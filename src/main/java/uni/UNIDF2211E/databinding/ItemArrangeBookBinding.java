/*
 * Keeps typed references to a ConstraintLayout-rooted list item with a themed check box and five
 * text views. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and then hands it to bind. bind resolves each child by id in order; the first one not
 * found ends the lookups and raises an error naming that id. Because inflate always goes through
 * bind, a layout missing any of these ids fails at inflation time rather than on first field use.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beizi.ad.R;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;

public final class ItemArrangeBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Themed check box; it is the first child looked up, so a missing one is reported before any
   * text view.
   */
  @NonNull
  public final ThemeCheckBox checkbox;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupS;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the given views without checking them; bind is the path that guarantees all are
   * present.
   */
  public ItemArrangeBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeCheckBox checkbox, @NonNull TextView tvAuthor, @NonNull TextView tvDelete,
      @NonNull TextView tvGroup, @NonNull TextView tvGroupS, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvAuthor = tvAuthor;
    this.tvDelete = tvDelete;
    this.tvGroup = tvGroup;
    this.tvGroupS = tvGroupS;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArrangeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.words.scanner.R.layout.item_arrange_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated item passes through the same id checks as an explicit bind call.
    return bind(root);
  }

  @NonNull
  public static ItemArrangeBookBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // This id constant comes from the imported R class, while the ids below are fully qualified;
      // each must match an id present in the inflated layout.
      id = R.id.checkbox;
      ThemeCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Each id is set before its lookup so a break leaves it naming the view that was not found.
      id = com.words.scanner.R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.tv_group_s;
      TextView tvGroupS = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupS == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the cast throws ClassCastException if the root is
      // of another type.
      return new ItemArrangeBookBinding((ConstraintLayout) rootView, checkbox, tvAuthor, tvDelete,
          tvGroup, tvGroupS, tvName);
    }
    // Converts the failing numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
