/*
 * Binds an inflated dialog layout that holds an editable text field and a toolbar under a
 * LinearLayout root. bind returns the binding only when both children are found by ID, and
 * otherwise throws naming the first absent one.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;

public final class DialogContentEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText contentView;

  @NonNull
  public final Toolbar toolBar;

  public DialogContentEditBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeEditText contentView, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentEditBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // content_view is checked before tool_bar, so if both are missing the exception cites
    // content_view.
    missingId: {
      id = R.id.content_view;
      ThemeEditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new DialogContentEditBinding((LinearLayout) rootView, contentView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
