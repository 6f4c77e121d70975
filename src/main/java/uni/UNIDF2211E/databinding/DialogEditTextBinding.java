/*
 * Binds a dialog layout whose NestedScrollView root holds a single autocomplete text field. Both
 * inflate overloads inflate the layout and pass its root to bind. bind finds the field by ID and
 * either builds the binding or throws naming the missing ID.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.text.AutoCompleteTextView;

public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView editView;

  public DialogEditTextBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView editView) {
    this.rootView = rootView;
    this.editView = editView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a requested attachment is done by the addView below, so the
    // returned root stays the layout's own view.
    View root = inflater.inflate(R.layout.dialog_edit_text, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.edit_view;
      AutoCompleteTextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root, which holds for roots produced by inflate.
      return new DialogEditTextBinding((NestedScrollView) rootView, editView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
