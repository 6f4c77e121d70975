/*
 * Exposes a FrameLayout root through the ViewBinding interface; callers assign rootView directly,
 * since no constructor or bind method sets it.
 */
package uni.UNIDF2211E.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityFenleiBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
