/*
 * Wraps the activity_source_login layout's root LinearLayout, which also serves as the content
 * field. bind therefore makes no child lookups and never reports a missing view.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.words.scanner.R;

public final class ActivitySourceLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  public ActivitySourceLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_source_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceLoginBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and build a binding with null fields; here
    // it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // Both fields get the same object, which must be a LinearLayout or the cast throws.
    return new ActivitySourceLoginBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
