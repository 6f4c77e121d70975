/*
 * Holds typed references to the views of a dialog layout whose root is a LinearLayout: five check
 * boxes, a timeout text field, a toolbar and two accent text labels. Callers pass an
 * already-inflated root to bind. bind looks up each child by resource ID, then either builds the
 * binding through the constructor or throws an exception that names the first missing view.
 * getRoot hands back that same root.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeCheckBox;
import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.text.AccentTextView;

/**
 * Every field is final and set only by the constructor, so a binding stays tied to the one view
 * tree it was bound from.
 */
public final class DialogCheckSourceConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeCheckBox checkCategory;

  @NonNull
  public final ThemeCheckBox checkContent;

  @NonNull
  public final ThemeCheckBox checkDiscovery;

  @NonNull
  public final ThemeCheckBox checkInfo;

  @NonNull
  public final ThemeCheckBox checkSearch;

  /**
   * The binding only exposes this text field; it never reads or parses the timeout text itself.
   */
  @NonNull
  public final ThemeEditText checkSourceTimeout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvCancel;

  @NonNull
  public final AccentTextView tvOk;

  public DialogCheckSourceConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeCheckBox checkCategory, @NonNull ThemeCheckBox checkContent,
      @NonNull ThemeCheckBox checkDiscovery, @NonNull ThemeCheckBox checkInfo,
      @NonNull ThemeCheckBox checkSearch, @NonNull ThemeEditText checkSourceTimeout,
      @NonNull Toolbar toolBar, @NonNull AccentTextView tvCancel, @NonNull AccentTextView tvOk) {
    this.rootView = rootView;
    this.checkCategory = checkCategory;
    this.checkContent = checkContent;
    this.checkDiscovery = checkDiscovery;
    this.checkInfo = checkInfo;
    this.checkSearch = checkSearch;
    this.checkSourceTimeout = checkSourceTimeout;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates nothing: rootView must already contain all nine child IDs and must itself be a
   * LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static DialogCheckSourceConfigBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // Lookups run in the order written, and the first null breaks out of the labeled block. If
    // check_content and tv_ok were both absent, the message would name only check_content.
    missingId: {
      id = R.id.check_category;
      ThemeCheckBox checkCategory = ViewBindings.findChildViewById(rootView, id);
      if (checkCategory == null) {
        break missingId;
      }

      id = R.id.check_content;
      ThemeCheckBox checkContent = ViewBindings.findChildViewById(rootView, id);
      if (checkContent == null) {
        break missingId;
      }

      id = R.id.check_discovery;
      ThemeCheckBox checkDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (checkDiscovery == null) {
        break missingId;
      }

      id = R.id.check_info;
      ThemeCheckBox checkInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkInfo == null) {
        break missingId;
      }

      id = R.id.check_search;
      ThemeCheckBox checkSearch = ViewBindings.findChildViewById(rootView, id);
      if (checkSearch == null) {
        break missingId;
      }

      id = R.id.check_source_timeout;
      ThemeEditText checkSourceTimeout = ViewBindings.findChildViewById(rootView, id);
      if (checkSourceTimeout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AccentTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views, so no partly filled binding
      // is ever built.
      return new DialogCheckSourceConfigBinding((LinearLayout) rootView, checkCategory,
          checkContent, checkDiscovery, checkInfo, checkSearch, checkSourceTimeout, toolBar,
          tvCancel, tvOk);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
