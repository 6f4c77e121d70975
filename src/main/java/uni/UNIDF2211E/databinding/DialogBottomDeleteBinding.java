/*
 * Holds a LinearLayout root in a public non-final field and returns it from getRoot. Nothing here
 * assigns it, so it stays null until a caller sets it.
 */
package uni.UNIDF2211E.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogBottomDeleteBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
