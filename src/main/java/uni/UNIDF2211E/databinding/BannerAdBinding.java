/*
 * Exposes a frame layout as the binding root; root has no initializer and stays null until
 * assigned.
 */
package uni.UNIDF2211E.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BannerAdBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
