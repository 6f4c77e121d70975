/*
 * Binds the activity_setting_style layout, exposing its back icon, the font, orientation and
 * shadow rows, the top bar, the navigation and status switches, and five text views as final
 * fields. inflate creates the view tree and then hands its root to bind, which is also the entry
 * point for an already inflated tree. bind resolves each child by id one after another and aborts
 * with a NullPointerException naming the first missing id, so every field of a returned binding is
 * non-null. The root has to be a LinearLayout, and it fills both rootView and llRoot.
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

public final class ActivitySettingStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llOri;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Alias of rootView: bind supplies the same cast root for both constructor arguments.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SwitchButton sbNavigation;

  @NonNull
  public final SwitchButton sbStatus;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvOri;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment in parameter order; no argument is validated here, so constructing
   * directly skips the guarantees bind gives.
   */
  public ActivitySettingStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFont, @NonNull LinearLayout llOri, @NonNull LinearLayout llShadow,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llRoot,
      @NonNull SwitchButton sbNavigation, @NonNull SwitchButton sbStatus,
      @NonNull TextView tvDefault, @NonNull TextView tvFont, @NonNull TextView tvOri,
      @NonNull TextView tvShadow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llFont = llFont;
    this.llOri = llOri;
    this.llShadow = llShadow;
    this.llTop = llTop;
    this.llRoot = llRoot;
    this.sbNavigation = sbNavigation;
    this.sbStatus = sbStatus;
    this.tvDefault = tvDefault;
    this.tvFont = tvFont;
    this.tvOri = tvOri;
    this.tvShadow = tvShadow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout at the top of the layout, which is what a caller places on screen.
    return rootView;
  }

  @NonNull
  public static ActivitySettingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets suitable layout params, while attachToRoot stays
    // false; when attachToParent is true, addView attaches the root instead, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_setting_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingStyleBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id holding the id that
    // failed and control falls through to the throw below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_ori;
      LinearLayout llOri = ViewBindings.findChildViewById(rootView, id);
      if (llOri == null) {
        break missingId;
      }

      id = R.id.ll_shadow;
      LinearLayout llShadow = ViewBindings.findChildViewById(rootView, id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since the child lookup does not match the root
      // itself; a non-LinearLayout root throws ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      // Order matters for error reporting: if both sb_status and tv_font were absent, the message
      // would name sb_navigation's successor sb_status, because it is checked first.
      id = R.id.sb_navigation;
      SwitchButton sbNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sbNavigation == null) {
        break missingId;
      }

      id = R.id.sb_status;
      SwitchButton sbStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbStatus == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_ori;
      TextView tvOri = ViewBindings.findChildViewById(rootView, id);
      if (tvOri == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      // Unlike the other ids, tv_title is read from com.beizi.ad.R; the layout must contain a view
      // with that exact int id.
      id = com.beizi.ad.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySettingStyleBinding((LinearLayout) rootView, ivBack, llFont, llOri,
          llShadow, llTop, llRoot, sbNavigation, sbStatus, tvDefault, tvFont, tvOri, tvShadow,
          tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
