/*
 * Exposes a mutable LinearLayout field as the binding root; getRoot returns it as assigned, which
 * is null until some caller sets it.
 */
package uni.UNIDF2211E.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDonateBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
