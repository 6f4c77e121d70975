/*
 * Binds the activity_rss_read layout, a FrameLayout root holding a frame for custom web content, a
 * LinearLayout, a TitleBar and a VisibleWebView. The two inflate methods build the tree and
 * delegate to bind, which resolves the four children in order and returns them in a holder with
 * final fields. A child missing from the tree stops bind with a NullPointerException naming that
 * child's resource id, before any holder is created.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.rss.read.VisibleWebView;
import uni.UNIDF2211E.ui.widget.TitleBar;

public final class ActivityRssReadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout customWebView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final VisibleWebView webView;

  /**
   * Takes views already resolved by bind; calling it directly skips the null checks that bind
   * performs.
   */
  public ActivityRssReadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customWebView, @NonNull LinearLayout llView, @NonNull TitleBar titleBar,
      @NonNull VisibleWebView webView) {
    this.rootView = rootView;
    this.customWebView = customWebView;
    this.llView = llView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRssReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rss_read, parent, false);
    // With attachToParent true the root joins parent here, after being inflated with parent's
    // layout params but before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRssReadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.custom_web_view;
      FrameLayout customWebView = ViewBindings.findChildViewById(rootView, id);
      if (customWebView == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.beizi.fusion.R.id.web_view;
      // The found view must be a VisibleWebView; an ordinary WebView under this id would fail the
      // assignment with ClassCastException.
      VisibleWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityRssReadBinding((FrameLayout) rootView, customWebView, llView, titleBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
