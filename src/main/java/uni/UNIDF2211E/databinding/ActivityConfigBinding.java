/*
 * Binds the config layout: a LinearLayout root holding a LinearLayout with id configFrameLayout
 * and a TitleBar. inflate builds the tree and calls bind. bind resolves both views by id in that
 * order and throws a NullPointerException naming the first one missing.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.TitleBar;

public final class ActivityConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout configFrameLayout;

  @NonNull
  public final TitleBar titleBar;

  public ActivityConfigBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout configFrameLayout, @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.configFrameLayout = configFrameLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; attaching to parent, if asked, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup is typed LinearLayout, so the view with this id must be a LinearLayout whatever
      // its id name suggests, or the assignment throws ClassCastException.
      id = R.id.configFrameLayout;
      LinearLayout configFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (configFrameLayout == null) {
        break missingId;
      }

      // title_bar is taken from com.beizi.ad.R; the search matches only the integer id.
      id = com.beizi.ad.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityConfigBinding((LinearLayout) rootView, configFrameLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
