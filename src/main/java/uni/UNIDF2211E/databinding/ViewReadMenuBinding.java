/*
 * Collects the read-menu layout's child views into final fields so callers reach each one directly
 * instead of searching by id again. The static inflate creates the layout, optionally attaches it
 * to a parent, and hands the root to bind. bind looks up each required child by id in a fixed
 * sequence and passes them all to the constructor, which only stores them. If any lookup fails,
 * bind stops at that view and throws an exception naming its resource, so a binding object only
 * ever exists with every field filled.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Instances are immutable after construction: every field is final and set once, and the class is
 * final, so the set of bound views cannot change.
 */
public final class ViewReadMenuBinding implements ViewBinding {
  /**
   * Holds the same view object bind received, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  /**
   * Declared as a LinearLayout even though its name starts with iv, as do ivDetail and ivMore; the
   * field type must match the view type in the layout, otherwise the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout ivAudio;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ivDetail;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final AppCompatImageView ivMode;

  @NonNull
  public final LinearLayout ivMore;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ImageView ivShelf;

  @NonNull
  public final LinearLayout llAddShelf;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llBottomBg;

  @NonNull
  public final LinearLayout llChapterBottom;

  @NonNull
  public final LinearLayout llISB;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSwitchSource;

  @NonNull
  public final LinearLayout llToc;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A custom seek bar type; bind's generic lookup assigns whatever view carries this id, so a
   * different view class in the layout raises a ClassCastException at the assignment rather than a
   * null result.
   */
  @NonNull
  public final IndicatorSeekBar seekReadPage;

  @NonNull
  public final FrameLayout slBottom;

  @NonNull
  public final LinearLayout slTop;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSwitchSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vwBg;

  @NonNull
  public final View vwMenuBg;

  /**
   * Performs no lookups or checks and only copies references; the NonNull annotations are not
   * enforced at runtime. bind is the path that guarantees every argument is present.
   */
  public ViewReadMenuBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomMenu,
      @NonNull LinearLayout ivAudio, @NonNull ImageView ivBack, @NonNull LinearLayout ivDetail,
      @NonNull AppCompatImageView ivLight, @NonNull AppCompatImageView ivMode,
      @NonNull LinearLayout ivMore, @NonNull AppCompatImageView ivSetting,
      @NonNull ImageView ivShelf, @NonNull LinearLayout llAddShelf, @NonNull LinearLayout llAudio,
      @NonNull LinearLayout llBottomBg, @NonNull LinearLayout llChapterBottom,
      @NonNull LinearLayout llISB, @NonNull LinearLayout llLight, @NonNull LinearLayout llMode,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llSwitchSource, @NonNull LinearLayout llToc, @NonNull LinearLayout llTop,
      @NonNull IndicatorSeekBar seekReadPage, @NonNull FrameLayout slBottom,
      @NonNull LinearLayout slTop, @NonNull TextView tvLight, @NonNull TextView tvMode,
      @NonNull TextView tvNext, @NonNull TextView tvNight, @NonNull TextView tvPre,
      @NonNull TextView tvSetting, @NonNull TextView tvSwitchSource, @NonNull TextView tvTitle,
      @NonNull View vwBg, @NonNull View vwMenuBg) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivLight = ivLight;
    this.ivMode = ivMode;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.ivShelf = ivShelf;
    this.llAddShelf = llAddShelf;
    this.llAudio = llAudio;
    this.llBottomBg = llBottomBg;
    this.llChapterBottom = llChapterBottom;
    this.llISB = llISB;
    this.llLight = llLight;
    this.llMode = llMode;
    this.llProgress = llProgress;
    this.llSetting = llSetting;
    this.llSwitchSource = llSwitchSource;
    this.llToc = llToc;
    this.llTop = llTop;
    this.seekReadPage = seekReadPage;
    this.slBottom = slBottom;
    this.slTop = slTop;
    this.tvLight = tvLight;
    this.tvMode = tvMode;
    this.tvNext = tvNext;
    this.tvNight = tvNight;
    this.tvPre = tvPre;
    this.tvSetting = tvSetting;
    this.tvSwitchSource = tvSwitchSource;
    this.tvTitle = tvTitle;
    this.vwBg = vwBg;
    this.vwMenuBg = vwMenuBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the root passed to the constructor, so callers can add it
    // to a hierarchy or set it as content.
    return rootView;
  }

  @NonNull
  public static ViewReadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which bind needs; the parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.view_read_menu, parent, false);
    // Attaching is done by hand afterwards; when attachToParent is true the caller must pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the exception message uses.
    int id;
    // Every failed lookup breaks out of this block, and the success path returns from inside it,
    // so control reaches the code after the block only when a view is missing.
    missingId: {
      // Each step first records the id in the shared variable and then searches for it; this order
      // keeps the recorded id correct at the moment of any break.
      id = R.id_2.bottom_menu;
      // findChildViewById searches beneath rootView for the id and yields null when nothing
      // matches.
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id_2.iv_Audio;
      LinearLayout ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id_2.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id_2.iv_detail;
      LinearLayout ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id_2.iv_light;
      AppCompatImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id_2.iv_mode;
      AppCompatImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id_2.iv_more;
      LinearLayout ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id_2.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id_2.iv_shelf;
      ImageView ivShelf = ViewBindings.findChildViewById(rootView, id);
      if (ivShelf == null) {
        break missingId;
      }

      id = R.id_2.ll_add_shelf;
      LinearLayout llAddShelf = ViewBindings.findChildViewById(rootView, id);
      if (llAddShelf == null) {
        break missingId;
      }

      id = R.id_2.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id_2.ll_bottom_bg;
      LinearLayout llBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBg == null) {
        break missingId;
      }

      id = R.id_2.ll_chapter_bottom;
      LinearLayout llChapterBottom = ViewBindings.findChildViewById(rootView, id);
      if (llChapterBottom == null) {
        break missingId;
      }

      id = R.id_2.ll_ISB;
      LinearLayout llISB = ViewBindings.findChildViewById(rootView, id);
      if (llISB == null) {
        break missingId;
      }

      id = R.id_2.ll_light;
      LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
      if (llLight == null) {
        break missingId;
      }

      id = R.id_2.ll_mode;
      LinearLayout llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id_2.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id_2.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id_2.ll_switch_source;
      LinearLayout llSwitchSource = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchSource == null) {
        break missingId;
      }

      id = R.id_2.ll_toc;
      LinearLayout llToc = ViewBindings.findChildViewById(rootView, id);
      if (llToc == null) {
        break missingId;
      }

      id = R.id_2.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are absent only the first is reported;
      // for example, if both ll_toc and tv_pre are missing, the message names ll_toc.
      id = R.id_2.seek_read_page;
      IndicatorSeekBar seekReadPage = ViewBindings.findChildViewById(rootView, id);
      if (seekReadPage == null) {
        break missingId;
      }

      id = R.id_2.sl_bottom;
      FrameLayout slBottom = ViewBindings.findChildViewById(rootView, id);
      if (slBottom == null) {
        break missingId;
      }

      id = R.id_2.sl_top;
      LinearLayout slTop = ViewBindings.findChildViewById(rootView, id);
      if (slTop == null) {
        break missingId;
      }

      id = R.id_2.tv_light;
      TextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id_2.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id_2.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id_2.tv_night;
      TextView tvNight = ViewBindings.findChildViewById(rootView, id);
      if (tvNight == null) {
        break missingId;
      }

      id = R.id_2.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id_2.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id_2.tv_switch_source;
      TextView tvSwitchSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchSource == null) {
        break missingId;
      }

      // The title view's id comes from the ad library's resources
      id = com.beizi.ad.R.id_2.tv_title;
      // Apart from where the id constant is taken from, this lookup is handled like the others, so
      // a missing title still stops binding.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id_2.vw_bg;
      View vwBg = ViewBindings.findChildViewById(rootView, id);
      if (vwBg == null) {
        break missingId;
      }

      id = R.id_2.vw_menu_bg;
      View vwMenuBg = ViewBindings.findChildViewById(rootView, id);
      if (vwMenuBg == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after all children were found, so a
      // root of another type throws a ClassCastException here instead of the missing-view
      // exception.
      return new ViewReadMenuBinding((ConstraintLayout) rootView, bottomMenu, ivAudio, ivBack,
          ivDetail, ivLight, ivMode, ivMore, ivSetting, ivShelf, llAddShelf, llAudio, llBottomBg,
          llChapterBottom, llISB, llLight, llMode, llProgress, llSetting, llSwitchSource, llToc,
          llTop, seekReadPage, slBottom, slTop, tvLight, tvMode, tvNext, tvNight, tvPre, tvSetting,
          tvSwitchSource, tvTitle, vwBg, vwMenuBg);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form so the
    // message identifies the view; an id unknown to these resources would make this call throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the resource
    // name, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
