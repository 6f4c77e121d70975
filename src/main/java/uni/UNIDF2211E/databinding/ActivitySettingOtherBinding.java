/*
 * Wraps the activity_setting_other layout in an object whose final fields hold its back icon, the
 * books-uri and thread-number rows, the top bar, the jump-read switch and five text views. Callers
 * either use inflate, which builds the layout and passes its root to bind, or call bind directly
 * on a view tree they already hold. bind looks up every required child by id in a fixed order and
 * throws on the first one it cannot find, so a returned binding never has a null field. The root
 * must be a LinearLayout, and rootView and llRoot end up as the same object.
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

import uni.UNIDF2211E.widget.SwitchButton;

public final class ActivitySettingOtherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBooksUri;

  @NonNull
  public final LinearLayout llThreadNum;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Not a separate child: bind passes the cast root for both this and rootView, so the two fields
   * always refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwitchButton sbJumpRead;

  @NonNull
  public final TextView tvBooksUri;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvThreadNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that guarantees every
   * argument was actually found in the layout.
   */
  public ActivitySettingOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBooksUri, @NonNull LinearLayout llThreadNum,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llRoot, @NonNull SwitchButton sbJumpRead,
      @NonNull TextView tvBooksUri, @NonNull TextView tvDefault, @NonNull TextView tvThreadNum,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBooksUri = llBooksUri;
    this.llThreadNum = llThreadNum;
    this.llTop = llTop;
    this.llRoot = llRoot;
    this.sbJumpRead = sbJumpRead;
    this.tvBooksUri = tvBooksUri;
    this.tvDefault = tvDefault;
    this.tvThreadNum = tvThreadNum;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's LayoutParams are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // attaching happens through the explicit addView below. A true attachToParent therefore needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOtherBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step writes its id into id before the lookup, so a break leaves id
    // naming the view that was not found; only the return at the end leaves the block normally.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById searches the views below rootView rather than rootView itself; null
      // means no descendant carries this id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_books_uri;
      LinearLayout llBooksUri = ViewBindings.findChildViewById(rootView, id);
      if (llBooksUri == null) {
        break missingId;
      }

      id = R.id.ll_thread_num;
      LinearLayout llThreadNum = ViewBindings.findChildViewById(rootView, id);
      if (llThreadNum == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root is taken as is rather than looked up; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sb_jump_read;
      SwitchButton sbJumpRead = ViewBindings.findChildViewById(rootView, id);
      if (sbJumpRead == null) {
        break missingId;
      }

      id = R.id.tv_books_uri;
      TextView tvBooksUri = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksUri == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_thread_num;
      TextView tvThreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadNum == null) {
        break missingId;
      }

      // This id constant comes from com.beizi.ad.R rather than the app's R class; the lookup
      // succeeds only if the layout holds a view with that same int id.
      id = com.beizi.ad.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivitySettingOtherBinding((LinearLayout) rootView, ivBack, llBooksUri,
          llThreadNum, llTop, llRoot, sbJumpRead, tvBooksUri, tvDefault, tvThreadNum, tvTitle,
          tvVersion);
    }
    // Turns the int id into its full resource name, such as package:id/tv_version, so the message
    // names the view; when several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
