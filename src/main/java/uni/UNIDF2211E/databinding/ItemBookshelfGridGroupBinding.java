/*
 * Exposes a ConstraintLayout as a ViewBinding root; getRoot returns the public rootView field,
 * which is null until assigned.
 */
package uni.UNIDF2211E.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBookshelfGridGroupBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
