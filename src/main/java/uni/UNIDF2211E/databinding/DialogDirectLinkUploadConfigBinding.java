/*
 * Binds an inflated dialog layout with a LinearLayout root that holds three editable text fields,
 * a toolbar and three accent text labels. Callers hand the root to bind, which looks up the seven
 * children by resource ID in a fixed order. It then either passes them all to the constructor or
 * throws an exception naming the first one not found; getRoot returns the same root.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeEditText;
import uni.UNIDF2211E.ui.widget.text.AccentTextView;

/**
 * All references are final and set once in the constructor, so a binding always points at the
 * single view tree it was bound from.
 */
public final class DialogDirectLinkUploadConfigBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ThemeEditText editDownloadUrlRule;

  @NonNull
  public final ThemeEditText editSummary;

  @NonNull
  public final ThemeEditText editUploadUrl;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AccentTextView tvCancel;

  @NonNull
  public final AccentTextView tvFooterLeft;

  @NonNull
  public final AccentTextView tvOk;

  public DialogDirectLinkUploadConfigBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeEditText editDownloadUrlRule, @NonNull ThemeEditText editSummary,
      @NonNull ThemeEditText editUploadUrl, @NonNull Toolbar toolBar,
      @NonNull AccentTextView tvCancel, @NonNull AccentTextView tvFooterLeft,
      @NonNull AccentTextView tvOk) {
    this.rootView = rootView;
    this.editDownloadUrlRule = editDownloadUrlRule;
    this.editSummary = editSummary;
    this.editUploadUrl = editUploadUrl;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvFooterLeft = tvFooterLeft;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates nothing. The given view must already contain all seven IDs and must be a LinearLayout
   * for the cast below to succeed.
   */
  @NonNull
  public static DialogDirectLinkUploadConfigBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so the error can name the missing view.
    int id;
    // Order decides the error message. If edit_summary and tv_ok were both missing, the labeled
    // block exits at edit_summary, and later views are never looked up.
    missingId: {
      id = R.id.edit_download_url_rule;
      ThemeEditText editDownloadUrlRule = ViewBindings.findChildViewById(rootView, id);
      if (editDownloadUrlRule == null) {
        break missingId;
      }

      id = R.id.edit_summary;
      ThemeEditText editSummary = ViewBindings.findChildViewById(rootView, id);
      if (editSummary == null) {
        break missingId;
      }

      id = R.id.edit_upload_url;
      ThemeEditText editUploadUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUploadUrl == null) {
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

      id = R.id.tv_footer_left;
      AccentTextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AccentTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, so a partly filled binding
      // is never built.
      return new DialogDirectLinkUploadConfigBinding((LinearLayout) rootView, editDownloadUrlRule,
          editSummary, editUploadUrl, toolBar, tvCancel, tvFooterLeft, tvOk);
    }
    // getResourceName converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
