/*
 * Exposes a ConstraintLayout as the binding root; the public, non-final root field is null until
 * something assigns it.
 */
package uni.UNIDF2211E.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
