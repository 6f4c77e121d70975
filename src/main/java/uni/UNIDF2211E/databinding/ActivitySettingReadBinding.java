/*
 * Returns a mutable LinearLayout root field through getRoot. Nothing here assigns the field, so
 * callers must set it first.
 */
package uni.UNIDF2211E.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingReadBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
