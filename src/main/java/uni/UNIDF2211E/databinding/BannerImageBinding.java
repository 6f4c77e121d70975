/*
 * Exposes a NiceImageView as the binding root; the public field is mutable and stays unset until a
 * caller assigns it.
 */
package uni.UNIDF2211E.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import uni.UNIDF2211E.widget.NiceImageView;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  public NiceImageView root;

  @Override
  @NonNull
  public NiceImageView getRoot() {
    return root;
  }
}
