/*
 * Holds typed references to the views of the activity_setting_more layout, so callers can reach
 * each control without their own id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required descendant by id in a fixed order and passes them all
 * to the constructor. If any view is missing, bind throws a NullPointerException naming that
 * view's resource.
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

public final class ActivitySettingMoreBinding implements ViewBinding {
  /**
   * The inflated root, cast to LinearLayout in bind; getRoot returns it, and every other field was
   * found beneath it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The SwitchButton fields use the project's own widget class, so the layout must declare those
   * views as that class or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final SwitchButton sbHideStatus;

  @NonNull
  public final SwitchButton sbLongPress;

  @NonNull
  public final SwitchButton sbNextLeft;

  @NonNull
  public final SwitchButton sbScreen;

  @NonNull
  public final SwitchButton sbVolume;

  @NonNull
  public final TextView tvTime10;

  @NonNull
  public final TextView tvTime5;

  @NonNull
  public final TextView tvTimeAll;

  @NonNull
  public final TextView tvTimeSystem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views without checking them; only bind guarantees they are non-null.
   */
  public ActivitySettingMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHelp, @NonNull LinearLayout llTop,
      @NonNull SwitchButton sbHideStatus, @NonNull SwitchButton sbLongPress,
      @NonNull SwitchButton sbNextLeft, @NonNull SwitchButton sbScreen,
      @NonNull SwitchButton sbVolume, @NonNull TextView tvTime10, @NonNull TextView tvTime5,
      @NonNull TextView tvTimeAll, @NonNull TextView tvTimeSystem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.llTop = llTop;
    this.sbHideStatus = sbHideStatus;
    this.sbLongPress = sbLongPress;
    this.sbNextLeft = sbNextLeft;
    this.sbScreen = sbScreen;
    this.sbVolume = sbVolume;
    this.tvTime10 = tvTime10;
    this.tvTime5 = tvTime5;
    this.tvTimeAll = tvTimeAll;
    this.tvTimeSystem = tvTimeSystem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment happens just below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing id before each lookup keeps it on the view being searched. For example, if iv_help
      // and ll_top are both absent, the error reports iv_help because it is checked first.
      id = R.id_2.iv_back;
      // findChildViewById searches only the root's descendants and returns null when the root is
      // not a ViewGroup.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id_2.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id_2.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id_2.sb_hide_status;
      SwitchButton sbHideStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbHideStatus == null) {
        break missingId;
      }

      id = R.id_2.sb_long_press;
      SwitchButton sbLongPress = ViewBindings.findChildViewById(rootView, id);
      if (sbLongPress == null) {
        break missingId;
      }

      id = R.id_2.sb_next_left;
      SwitchButton sbNextLeft = ViewBindings.findChildViewById(rootView, id);
      if (sbNextLeft == null) {
        break missingId;
      }

      id = R.id_2.sb_screen;
      SwitchButton sbScreen = ViewBindings.findChildViewById(rootView, id);
      if (sbScreen == null) {
        break missingId;
      }

      id = R.id_2.sb_volume;
      SwitchButton sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id_2.tv_time_10;
      TextView tvTime10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime10 == null) {
        break missingId;
      }

      id = R.id_2.tv_time_5;
      TextView tvTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime5 == null) {
        break missingId;
      }

      id = R.id_2.tv_time_all;
      TextView tvTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAll == null) {
        break missingId;
      }

      id = R.id_2.tv_time_system;
      TextView tvTimeSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSystem == null) {
        break missingId;
      }

      id = com.beizi.ad.R.id_2.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivitySettingMoreBinding((LinearLayout) rootView, ivBack, ivHelp, llTop,
          sbHideStatus, sbLongPress, sbNextLeft, sbScreen, sbVolume, tvTime10, tvTime5, tvTimeAll,
          tvTimeSystem, tvTitle);
    }
    // getResourceName gives the id's package:id/name form for the message, and throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
