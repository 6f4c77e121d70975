/*
 * Binds an inflated dialog layout that holds a code view and a toolbar under a LinearLayout root.
 * bind either returns the filled binding or throws an exception naming the missing child.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.code.CodeView;

public final class DialogCodeViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CodeView codeView;

  @NonNull
  public final Toolbar toolBar;

  public DialogCodeViewBinding(@NonNull LinearLayout rootView, @NonNull CodeView codeView,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // code_view is checked before tool_bar, so when both are absent the exception names code_view.
    missingId: {
      id = R.id.code_view;
      CodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new DialogCodeViewBinding((LinearLayout) rootView, codeView, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
