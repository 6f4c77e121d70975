/*
 * Exposes a LinearLayout root through the ViewBinding interface; callers assign rootView directly,
 * since no constructor or bind method sets it.
 */
package uni.UNIDF2211E.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityExploreShowBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
