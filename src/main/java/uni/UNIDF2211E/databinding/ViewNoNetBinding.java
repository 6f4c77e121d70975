/*
 * Wraps the no-network layout's LinearLayout root so it can be inflated and handled through the
 * same ViewBinding calls as the other layouts. bind does no child lookups; it only checks and
 * casts the root.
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

/**
 * Binding for view_no_net. The layout has no views with IDs, so only the root is bound.
 */
public final class ViewNoNetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewNoNetBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoNetBinding bind(@NonNull View rootView) {
    // Checks the root directly, because with no child lookups there is no ID to put in the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewNoNetBinding((LinearLayout) rootView);
  }
}
