/*
 * Holds typed references to the views of the activity_help layout: a close icon, four fields of
 * type View and a ViewPager. inflate inflates that layout and passes its root to bind. bind checks
 * each required child by id and throws, naming the first one that is missing. Unlike the other
 * fields, layoutContent is not searched for, because it is the root itself.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.beizi.ad.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final ViewPager viewPager;

  public ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutContent, @NonNull View v1, @NonNull View v2, @NonNull View v3,
      @NonNull View v4, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here; a parent only shapes the layout params. When attachToParent
    // is true, addView attaches the root, which needs a non-null parent.
    View root = inflater.inflate(com.words.scanner.R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The unqualified R here is the imported class, not the one that supplies the layout and the
      // other ids, so iv_close must resolve through it.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // layoutContent is the root cast to LinearLayout rather than a looked-up child. It and
      // rootView are therefore the same object, and it can never be the reported missing id.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = com.words.scanner.R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.v_2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.v_4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = com.words.scanner.R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A root that is not a LinearLayout would
      // already have failed at the earlier cast.
      return new ActivityHelpBinding((LinearLayout) rootView, ivClose, layoutContent, v1, v2, v3,
          v4, viewPager);
    }
    // The message names the last id assigned before the break. For example, when the first five
    // lookups succeed but no ViewPager is found, it names the vp id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
