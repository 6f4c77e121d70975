/*
 * Inflates the activity_rss_source_edit layout, or wraps one already inflated, and holds four
 * theme check boxes, a recycler view and a title bar in final fields. Both inflate overloads pass
 * the new root to bind. bind checks the six children in a fixed order and builds the holder only
 * when every one resolves; a missing child ends in a NullPointerException naming its resource.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;
import uni.UNIDF2211E.ui.widget.TitleBar;

public final class ActivityRssSourceEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox cbEnableBaseUrl;

  @NonNull
  public final ThemeCheckBox cbEnableJs;

  @NonNull
  public final ThemeCheckBox cbIsEnable;

  @NonNull
  public final ThemeCheckBox cbSingleUrl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  public ActivityRssSourceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox cbEnableBaseUrl, @NonNull ThemeCheckBox cbEnableJs,
      @NonNull ThemeCheckBox cbIsEnable, @NonNull ThemeCheckBox cbSingleUrl,
      @NonNull RecyclerView recyclerView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cbEnableBaseUrl = cbEnableBaseUrl;
    this.cbEnableJs = cbEnableJs;
    this.cbIsEnable = cbIsEnable;
    this.cbSingleUrl = cbSingleUrl;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRssSourceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRssSourceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout params
    // from that parent. Whether to attach is decided just below.
    View root = inflater.inflate(R.layout.activity_rss_source_edit, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRssSourceEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The six lookups stop at the first gap. If cb_is_enable is absent, cb_single_url,
    // recycler_view and title_bar are never searched, and id names cb_is_enable.
    missingId: {
      id = R.id.cb_enable_base_url;
      // findChildViewById searches only the descendants of rootView, so an ID carried by the root
      // itself would not match.
      ThemeCheckBox cbEnableBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableBaseUrl == null) {
        break missingId;
      }

      id = R.id.cb_enable_js;
      ThemeCheckBox cbEnableJs = ViewBindings.findChildViewById(rootView, id);
      if (cbEnableJs == null) {
        break missingId;
      }

      id = R.id.cb_is_enable;
      ThemeCheckBox cbIsEnable = ViewBindings.findChildViewById(rootView, id);
      if (cbIsEnable == null) {
        break missingId;
      }

      id = R.id.cb_single_url;
      ThemeCheckBox cbSingleUrl = ViewBindings.findChildViewById(rootView, id);
      if (cbSingleUrl == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ActivityRssSourceEditBinding((LinearLayout) rootView, cbEnableBaseUrl, cbEnableJs,
          cbIsEnable, cbSingleUrl, recyclerView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
