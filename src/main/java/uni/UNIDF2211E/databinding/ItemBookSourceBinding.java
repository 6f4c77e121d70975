/*
 * Exposes a ConstraintLayout as a ViewBinding root; getRoot returns whatever the public rootView
 * field holds, which is null until assigned.
 */
package uni.UNIDF2211E.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBookSourceBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
