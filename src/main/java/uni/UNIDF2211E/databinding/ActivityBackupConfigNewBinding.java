/*
 * Holds typed references to the five views of activity_backup_config_new, under a LinearLayout
 * root. inflate creates the layout and passes the root to bind. bind looks the views up by id and
 * returns a binding only if all five exist; otherwise it throws, naming the first id not found.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

/**
 * Binding for activity_backup_config_new: back button, backup folder row with its path, backup and restore rows.
 */
public final class ActivityBackupConfigNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBackupUri;

  /**
   * An ImageView, unlike viewBackup, viewBackupDir and viewRestore, which are LinearLayout rows.
   */
  @NonNull
  public final ImageView viewBack;

  @NonNull
  public final LinearLayout viewBackup;

  @NonNull
  public final LinearLayout viewBackupDir;

  @NonNull
  public final LinearLayout viewRestore;

  public ActivityBackupConfigNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackupUri, @NonNull ImageView viewBack, @NonNull LinearLayout viewBackup,
      @NonNull LinearLayout viewBackupDir, @NonNull LinearLayout viewRestore) {
    this.rootView = rootView;
    this.tvBackupUri = tvBackupUri;
    this.viewBack = viewBack;
    this.viewBackup = viewBackup;
    this.viewBackupDir = viewBackupDir;
    this.viewRestore = viewRestore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupConfigNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupConfigNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so adding to the parent happens only below and bind
    // always gets the layout's own root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_backup_config_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupConfigNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order tv_backup_uri, view_back, view_backup, view_backup_dir,
    // view_restore. The first one not found stops the rest, and its id stays in id for the
    // message.
    missingId: {
      id = R.id.tv_backup_uri;
      TextView tvBackupUri = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupUri == null) {
        break missingId;
      }

      id = R.id.view_back;
      ImageView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.view_backup;
      LinearLayout viewBackup = ViewBindings.findChildViewById(rootView, id);
      if (viewBackup == null) {
        break missingId;
      }

      id = R.id.view_backup_dir;
      LinearLayout viewBackupDir = ViewBindings.findChildViewById(rootView, id);
      if (viewBackupDir == null) {
        break missingId;
      }

      id = R.id.view_restore;
      LinearLayout viewRestore = ViewBindings.findChildViewById(rootView, id);
      if (viewRestore == null) {
        break missingId;
      }

      // Even with all five children found, this cast throws ClassCastException when the layout
      // root is not a LinearLayout.
      return new ActivityBackupConfigNewBinding((LinearLayout) rootView, tvBackupUri, viewBack,
          viewBackup, viewBackupDir, viewRestore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException leaves bind, and inflate with it, without returning any binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
