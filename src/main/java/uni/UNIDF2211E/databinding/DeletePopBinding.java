/*
 * Binds the delete popup layout, whose only tracked view is its root FrameLayout, exposed both as
 * rootView and as content. inflate creates the layout, and bind wraps it without looking up any
 * children.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.words.scanner.R;

public final class DeletePopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  public DeletePopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout parameters. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.delete_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePopBinding bind(@NonNull View rootView) {
    // A null reference would pass the cast below and be stored, so this check is what stops a
    // binding from being built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content is the same object as the root, so both fields point to one view and a root of
    // another type fails at this cast.
    FrameLayout content = (FrameLayout) rootView;

    return new DeletePopBinding((FrameLayout) rootView, content);
  }
}
