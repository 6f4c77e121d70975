/*
 * Binds the drainage layout, whose root is a FrameLayout, to typed fields for two Buttons, two
 * TextViews and a ShadowLayout, plus the root again as contentFrame. inflate builds the tree and
 * calls bind. bind looks up five children by id in order and builds the binding only if each one
 * is found. Otherwise it throws a NullPointerException naming the missing id.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.words.scanner.R;

public final class ActivityDrainageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView title;

  public ActivityDrainageBinding(@NonNull FrameLayout rootFrame, @NonNull Button cancel,
      @NonNull TextView content, @NonNull FrameLayout contentFrame, @NonNull ShadowLayout shadow,
      @NonNull Button start, @NonNull TextView title) {
    this.rootFrame = rootFrame;
    this.cancel = cancel;
    this.content = content;
    this.contentFrame = contentFrame;
    this.shadow = shadow;
    this.start = start;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object that is also stored in contentFrame, so both fields
    // refer to one view.
    return rootFrame;
  }

  @NonNull
  public static ActivityDrainageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrainageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the FrameLayout root that bind casts. The addView below
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_drainage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrainageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // content, start and title take their ids from com.beizi.ad.R, while cancel and shadow use
      // the app's R; the lookup matches only the integer value.
      id = com.beizi.ad.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root view itself also serves as the content frame.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.shadow;
      // The ShadowLayout type is from com.lihang; a view of another class under shadow fails with
      // ClassCastException at this assignment.
      ShadowLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityDrainageBinding((FrameLayout) rootView, cancel, content, contentFrame,
          shadow, start, title);
    }
    // Only reached through a break. For example, if start is absent, id still holds that constant
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
