/*
 * Binds the item_book_group_manage layout to typed fields: a ThemeSwitch and two TextViews under a
 * LinearLayout root. inflate creates the tree and hands it to bind. bind looks up each child by id
 * in field order and either returns the complete binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;

public final class ItemBookGroupManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeSwitch swShow;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroup;

  public ItemBookGroupManageBinding(@NonNull LinearLayout rootView, @NonNull ThemeSwitch swShow,
      @NonNull TextView tvEdit, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.swShow = swShow;
    this.tvEdit = tvEdit;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookGroupManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so on a break id names the missing view; for
    // example, if sw_show is found but tv_edit is not, the block exits with id set to R.id.tv_edit
    // and tv_group is never searched.
    missingId: {
      id = R.id.sw_show;
      ThemeSwitch swShow = ViewBindings.findChildViewById(rootView, id);
      if (swShow == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemBookGroupManageBinding((LinearLayout) rootView, swShow, tvEdit, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
