/*
 * Binds the web page screen: a custom frame, a linear container, a title bar and a web view, held
 * in final fields alongside the root. inflate produces the view tree and hands it to bind. bind
 * resolves the four children by id in order and stops at the first one not found, throwing with
 * that id's resource name. The root is stored in the field rootView and returned by getRoot.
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

public final class ActivityWebViewBinding implements ViewBinding {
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

  public ActivityWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customWebView, @NonNull LinearLayout llView,
      @NonNull TitleBar titleBar, @NonNull VisibleWebView webView) {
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
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only contributes layout parameters. Attaching
    // happens explicitly below, and only when attachToParent is true, in which case parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The web view is looked up last, so a layout lacking only that child passes three checks and
    // then reports the web_view id through the message below.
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
      VisibleWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to succeed; bind performs no other
      // check on the root itself.
      return new ActivityWebViewBinding((FrameLayout) rootView, customWebView, llView, titleBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
