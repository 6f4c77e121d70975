/*
 * Holds only a public, non-final ConstraintLayout root that getRoot returns unchanged; this class
 * has no constructor, bind or inflate method.
 */
package uni.UNIDF2211E.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 这是一个使用 View Binding 自动生成的绑定类，用于简化对布局元素的访问。
 */
public final class FragmentBookshelf1Binding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
