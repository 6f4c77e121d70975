/*
 * Exposes a LinearLayout through getRoot. rootView is public, non-final and null until a caller
 * assigns it.
 */
package uni.UNIDF2211E.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBookSourceEditBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
