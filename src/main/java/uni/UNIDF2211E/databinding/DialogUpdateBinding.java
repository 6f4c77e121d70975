/*
 * Binds an existing view tree whose root is a LinearLayout and exposes its scrolling text view and
 * its toolbar. bind checks both children by id, text view first, and throws with the missing
 * resource name if either is absent. There is no inflate helper here, so callers must inflate the
 * layout themselves.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.text.InertiaScrollTextView;

/**
 * 这是一个使用 View Binding 自动生成的绑定类，用于简化对布局元素的访问。
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InertiaScrollTextView textView;

  @NonNull
  public final Toolbar toolbar;

  public DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull InertiaScrollTextView textView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view;
      InertiaScrollTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast fails with a ClassCastException if the supplied root is not a
      // LinearLayout, even when both children exist.
      return new DialogUpdateBinding((LinearLayout) rootView, textView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
