/*
 * Holds only a public, non-final LinearLayout root that getRoot returns as is; nothing in this
 * class assigns it.
 */
package uni.UNIDF2211E.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 这是一个使用 View Binding 自动生成的绑定类，用于简化对布局元素的访问。
 */
public final class DownloadDialogLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
