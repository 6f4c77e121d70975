/*
 * Inflates the activity_translucence layout, or wraps one already inflated, and holds its rotating
 * loader, the only child it needs. bind builds the holder once rotate_loading is found under the
 * root ConstraintLayout; otherwise it throws a NullPointerException naming that ID.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.anima.RotateLoading;

public final class ActivityTranslucenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RotateLoading rotateLoading;

  public ActivityTranslucenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RotateLoading rotateLoading) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslucenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslucenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through the addView below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.activity_translucence, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslucenceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityTranslucenceBinding((ConstraintLayout) rootView, rotateLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
