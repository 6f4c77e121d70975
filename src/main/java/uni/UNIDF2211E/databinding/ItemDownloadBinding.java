/*
 * Keeps typed references to a ConstraintLayout-rooted list item with an image view, a themed
 * progress bar and five text views. inflate builds the item from its layout resource, adds it to a
 * parent only when asked, and passes it to bind. bind looks up each child by id in a fixed order
 * and throws on the first one that is absent, with that id's resource name in the message. A
 * returned binding therefore has a non-null view in every field.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.lib.theme.view.ThemeProgressBar;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  /**
   * Themed progress bar found under id progress_export; the binding only holds it and sets no
   * progress.
   */
  @NonNull
  public final ThemeProgressBar progressExport;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Assigns the given views without checks; bind is the path that proves each one exists.
   */
  public ItemDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ThemeProgressBar progressExport, @NonNull TextView tvAuthor,
      @NonNull TextView tvDownload, @NonNull TextView tvExport, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.progressExport = progressExport;
    this.tvAuthor = tvAuthor;
    this.tvDownload = tvDownload;
    this.tvExport = tvExport;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validates the new item through the same lookups as an explicit bind call.
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.progress_export;
      // Cast to ThemeProgressBar at this assignment, so a view of another class under this id
      // throws ClassCastException instead of the missing-view error.
      ThemeProgressBar progressExport = ViewBindings.findChildViewById(rootView, id);
      if (progressExport == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the root cast fails if the layout root is of
      // another type.
      return new ItemDownloadBinding((ConstraintLayout) rootView, ivDownload, progressExport,
          tvAuthor, tvDownload, tvExport, tvMsg, tvName);
    }
    // id names the lookup that broke out, so the message identifies exactly one missing view even
    // if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
