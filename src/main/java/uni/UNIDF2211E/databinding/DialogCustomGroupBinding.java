/*
 * Binds a dialog layout with a NestedScrollView root that holds an autocomplete text field, a
 * switch, a text input layout and two text labels. Unlike bind-only bindings, this one can also
 * inflate its own layout. Both inflate overloads end in bind, which looks up each child by ID and
 * either builds the binding or throws naming the first missing one.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeSwitch;
import uni.UNIDF2211E.ui.widget.text.AutoCompleteTextView;
import uni.UNIDF2211E.ui.widget.text.TextInputLayout;

public final class DialogCustomGroupBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView editView;

  @NonNull
  public final ThemeSwitch swAddGroup;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvAddGroupS;

  @NonNull
  public final TextView tvAddGroupTitle;

  public DialogCustomGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView editView, @NonNull ThemeSwitch swAddGroup,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvAddGroupS,
      @NonNull TextView tvAddGroupTitle) {
    this.rootView = rootView;
    this.editView = editView;
    this.swAddGroup = swAddGroup;
    this.textInputLayout = textInputLayout;
    this.tvAddGroupS = tvAddGroupS;
    this.tvAddGroupTitle = tvAddGroupTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root's layout attributes get no LayoutParams from a container,
   * and the view is left unattached.
   */
  @NonNull
  public static DialogCustomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. parent then only
    // supplies LayoutParams, and the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_custom_group, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomGroupBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // Lookups stop at the first null. With edit_view present but both sw_add_group and
    // tv_add_group_title absent, the message names sw_add_group.
    missingId: {
      id = R.id.edit_view;
      AutoCompleteTextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.sw_add_group;
      ThemeSwitch swAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (swAddGroup == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_group_s;
      TextView tvAddGroupS = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupS == null) {
        break missingId;
      }

      id = R.id.tv_add_group_title;
      TextView tvAddGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupTitle == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root, which holds when the root came from inflate
      // above.
      return new DialogCustomGroupBinding((NestedScrollView) rootView, editView, swAddGroup,
          textInputLayout, tvAddGroupS, tvAddGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
