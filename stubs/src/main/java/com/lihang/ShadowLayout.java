// Stand-in for com.lihang:ShadowLayout (not served here): a FrameLayout that frames its content,
// as the popups that use it as their root need.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
  public ShadowLayout(Context context) {
    super(context);
  }

  public ShadowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
