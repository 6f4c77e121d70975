// Stand-in for com.cunoraz:gifview (not served here): a plain View in the layouts that hold it.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
  public GifView(Context context) {
    super(context);
  }

  public GifView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
