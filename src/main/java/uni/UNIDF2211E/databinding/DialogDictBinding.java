/*
 * Binds an inflated dialog layout with a FrameLayout root that holds a rotating loading indicator
 * and a text view. bind returns the binding only when both are found by ID, and otherwise throws
 * naming the first missing one.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.anima.RotateLoading;

public final class DialogDictBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RotateLoading rotateLoading;

  @NonNull
  public final TextView tvDict;

  public DialogDictBinding(@NonNull FrameLayout rootView, @NonNull RotateLoading rotateLoading,
      @NonNull TextView tvDict) {
    this.rootView = rootView;
    this.rotateLoading = rotateLoading;
    this.tvDict = tvDict;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDictBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // rotate_loading is checked first, so if both views are absent the exception names
    // rotate_loading and never reaches tv_dict.
    missingId: {
      id = R.id.rotate_loading;
      RotateLoading rotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoading == null) {
        break missingId;
      }

      id = R.id.tv_dict;
      TextView tvDict = ViewBindings.findChildViewById(rootView, id);
      if (tvDict == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new DialogDictBinding((FrameLayout) rootView, rotateLoading, tvDict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
