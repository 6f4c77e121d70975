/*
 * Binds the activity_upgrade layout: a FrameLayout root holding cancel and start buttons plus
 * content, size, time, title, tv and version text views. inflate builds the view tree and forwards
 * its root to bind, which can also be called on an existing tree. bind looks up each child by id
 * in turn and throws a NullPointerException naming the first absent id, so a returned binding has
 * every field set. The root must be a FrameLayout and is stored both as rootView and frameRoot.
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

import com.words.scanner.R;

public final class ActivityUpgradeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvContent;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTv;

  @NonNull
  public final TextView tvVersion;

  /**
   * Assigns the views as given; only bind checks that each one exists.
   */
  public ActivityUpgradeBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView tvContent, @NonNull FrameLayout frameRoot, @NonNull TextView tvSize,
      @NonNull Button btnStart, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTv, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvContent = tvContent;
    this.frameRoot = frameRoot;
    this.tvSize = tvSize;
    this.btnStart = btnStart;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTv = tvTv;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so parent only shapes the root's layout params; with
    // attachToParent true, addView does the attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it names the missing view used in
    // the exception message.
    missingId: {
      // Field names differ from the ids: R.id.cancel feeds btnCancel, R.id.tv feeds tvTv,
      // R.id.version feeds tvVersion.
      id = R.id.cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // content, start, time and title are taken from com.beizi.ad.R rather than the app's R; each
      // lookup succeeds only if the layout holds a view with that int id.
      id = com.beizi.ad.R.id.content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child search does not match the
      // root; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id.title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvTv = ViewBindings.findChildViewById(rootView, id);
      if (tvTv == null) {
        break missingId;
      }

      id = R.id.version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityUpgradeBinding((FrameLayout) rootView, btnCancel, tvContent, frameRoot,
          tvSize, btnStart, tvTime, tvTitle, tvTv, tvVersion);
    }
    // Resolves the failing id to its resource name, so a missing size view is reported as
    // package:id/size rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
