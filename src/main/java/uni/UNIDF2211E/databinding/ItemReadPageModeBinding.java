/*
 * Binds the page-mode item layout to a small holder rooted at a FrameLayout; the only child it
 * looks up is the label TextView. inflate produces the view tree, and bind resolves the label or
 * throws if the layout lacks it.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

/**
 * Binding for item_read_page_mode: the label of one page turn mode.
 */
public final class ItemReadPageModeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvMode;

  public ItemReadPageModeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMode) {
    this.rootView = rootView;
    this.tvMode = tvMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadPageModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadPageModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added to it below just when
    // attachToParent is true, which also requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_read_page_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadPageModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // A single lookup guards this, so reaching it means tv_mode was found; the root must still
      // be a FrameLayout for the cast to pass.
      return new ItemReadPageModeBinding((FrameLayout) rootView, tvMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
