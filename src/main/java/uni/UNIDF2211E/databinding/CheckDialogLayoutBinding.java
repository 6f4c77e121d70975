/*
 * Exposes a linear layout as the binding root; root has no initializer and stays null until
 * assigned.
 */
package uni.UNIDF2211E.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckDialogLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
