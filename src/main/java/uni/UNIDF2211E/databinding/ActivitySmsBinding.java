/*
 * Inflates the activity_sms layout, or wraps one already inflated, and holds its content and title
 * text views, shadow layout and start button. The root FrameLayout is stored twice, as rootView
 * and as container, because bind takes the container from the root rather than by lookup. Most IDs
 * are read through the imported R class. The layout and the shadow ID come through the fully
 * qualified one.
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

import com.beizi.ad.R;
import com.lihang.ShadowLayout;

public final class ActivitySmsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView titleView;

  public ActivitySmsBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull FrameLayout container, @NonNull ShadowLayout shadowLayout,
      @NonNull Button startButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.content = content;
    this.container = container;
    this.shadowLayout = shadowLayout;
    this.startButton = startButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the fully qualified R class, not the imported one. The parent only
    // shapes layout params; attaching follows below.
    View root = inflater.inflate(com.words.scanner.R.layout.activity_sms, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if content is found but shadow is missing, id holds the shadow ID when the block
    // exits. The container step can never cause an exit, since it is the root itself.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // There is no lookup here: the container is the root cast to FrameLayout. It cannot be
      // missing, but the root must be a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = com.words.scanner.R.id.shadow;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.start;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView and container receive the same object.
      return new ActivitySmsBinding((FrameLayout) rootView, content, container, shadowLayout,
          startButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
