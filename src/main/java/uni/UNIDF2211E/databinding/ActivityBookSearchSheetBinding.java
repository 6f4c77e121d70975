/*
 * Exposes a FrameLayout through getRoot. rootView is public, non-final and unset until a caller
 * assigns it.
 */
package uni.UNIDF2211E.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBookSearchSheetBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
