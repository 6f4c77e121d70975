/*
 * Binds the activity_setting_new layout to typed fields, so settings code can reach each control
 * without its own id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up forty-one required descendants in a fixed order, aliases the root itself as
 * a forty-second field, and hands everything to the constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource, so a partly filled
 * binding is never returned. The object holds only final references and does no further lookups.
 */
package uni.UNIDF2211E.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.widget.SwitchButton;

public final class ActivitySettingNewBinding implements ViewBinding {
  /**
   * The inflated root, cast to ConstraintLayout in bind; getRoot returns it, and every field
   * except rootAlias was found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three RadioButtons and groupChoice are each looked up separately by id. Nothing here
   * checks that the buttons sit inside that group, so their grouping rests on the layout XML
   * alone.
   */
  @NonNull
  public final RadioButton cbReadFav;

  @NonNull
  public final RadioButton cbReadOther;

  @NonNull
  public final RadioButton cbReadTextStyle;

  @NonNull
  public final RadioGroup groupChoice;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLoveLeft;

  @NonNull
  public final ImageView ivLoveRight;

  @NonNull
  public final ImageView ivModeLight;

  @NonNull
  public final ImageView ivModeNight;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutReadFav;

  @NonNull
  public final LinearLayout layoutTextStyle;

  /**
   * Field types follow the view classes the layout declares, not the name prefixes: llAnim is a
   * TextView and tvDefault is an ImageView, so code must use them as those types.
   */
  @NonNull
  public final TextView llAnim;

  /**
   * llBooksUri, llDownloadNum, llShadow and llThreadNum are FrameLayouts, while llFont and llTop
   * are LinearLayouts. Changing a container type in the XML needs the matching field type here, or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llBooksUri;

  @NonNull
  public final FrameLayout llDownloadNum;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final FrameLayout llShadow;

  @NonNull
  public final FrameLayout llThreadNum;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Refers to the same object as rootView, not to a child. It is filled by a cast rather than a
   * lookup, so it can never cause a missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  /**
   * The seven SwitchButton fields use the project's own widget class, so those views must be
   * declared as that class in the layout.
   */
  @NonNull
  public final SwitchButton sbJumpRead;

  @NonNull
  public final SwitchButton sbNavigation;

  @NonNull
  public final SwitchButton sbRefresh;

  @NonNull
  public final SwitchButton sbSearch;

  @NonNull
  public final SwitchButton sbStatus;

  @NonNull
  public final SwitchButton sbVolume;

  @NonNull
  public final SwitchButton sbVolumeAudio;

  @NonNull
  public final TextView tvBooksUri;

  @NonNull
  public final TextView tvCloseLightMin1;

  @NonNull
  public final TextView tvCloseLightMin2;

  @NonNull
  public final TextView tvCloseLightMin3;

  @NonNull
  public final TextView tvCloseLightMin4;

  @NonNull
  public final ImageView tvDefault;

  @NonNull
  public final TextView tvDownloadNum;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvFontJia;

  @NonNull
  public final TextView tvFontJian;

  @NonNull
  public final TextView tvFontSize;

  @NonNull
  public final TextView tvOri;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvThreadNum;

  @NonNull
  public final TextView tvVersion;

  /**
   * Assigns every argument without checking it; non-null values and rootAlias being the root
   * itself come from bind, not from here.
   */
  public ActivitySettingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton cbReadFav, @NonNull RadioButton cbReadOther,
      @NonNull RadioButton cbReadTextStyle, @NonNull RadioGroup groupChoice,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivLoveLeft,
      @NonNull ImageView ivLoveRight, @NonNull ImageView ivModeLight,
      @NonNull ImageView ivModeNight, @NonNull LinearLayout layoutOther,
      @NonNull LinearLayout layoutReadFav, @NonNull LinearLayout layoutTextStyle,
      @NonNull TextView llAnim, @NonNull FrameLayout llBooksUri,
      @NonNull FrameLayout llDownloadNum, @NonNull LinearLayout llFont,
      @NonNull FrameLayout llShadow, @NonNull FrameLayout llThreadNum,
      @NonNull LinearLayout llTop, @NonNull ConstraintLayout rootAlias,
      @NonNull SwitchButton sbJumpRead, @NonNull SwitchButton sbNavigation,
      @NonNull SwitchButton sbRefresh, @NonNull SwitchButton sbSearch,
      @NonNull SwitchButton sbStatus, @NonNull SwitchButton sbVolume,
      @NonNull SwitchButton sbVolumeAudio, @NonNull TextView tvBooksUri,
      @NonNull TextView tvCloseLightMin1, @NonNull TextView tvCloseLightMin2,
      @NonNull TextView tvCloseLightMin3, @NonNull TextView tvCloseLightMin4,
      @NonNull ImageView tvDefault, @NonNull TextView tvDownloadNum, @NonNull TextView tvFont,
      @NonNull TextView tvFontJia, @NonNull TextView tvFontJian, @NonNull TextView tvFontSize,
      @NonNull TextView tvOri, @NonNull TextView tvShadow, @NonNull TextView tvThreadNum,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cbReadFav = cbReadFav;
    this.cbReadOther = cbReadOther;
    this.cbReadTextStyle = cbReadTextStyle;
    this.groupChoice = groupChoice;
    this.ivBack = ivBack;
    this.ivLoveLeft = ivLoveLeft;
    this.ivLoveRight = ivLoveRight;
    this.ivModeLight = ivModeLight;
    this.ivModeNight = ivModeNight;
    this.layoutOther = layoutOther;
    this.layoutReadFav = layoutReadFav;
    this.layoutTextStyle = layoutTextStyle;
    this.llAnim = llAnim;
    this.llBooksUri = llBooksUri;
    this.llDownloadNum = llDownloadNum;
    this.llFont = llFont;
    this.llShadow = llShadow;
    this.llThreadNum = llThreadNum;
    this.llTop = llTop;
    this.rootAlias = rootAlias;
    this.sbJumpRead = sbJumpRead;
    this.sbNavigation = sbNavigation;
    this.sbRefresh = sbRefresh;
    this.sbSearch = sbSearch;
    this.sbStatus = sbStatus;
    this.sbVolume = sbVolume;
    this.sbVolumeAudio = sbVolumeAudio;
    this.tvBooksUri = tvBooksUri;
    this.tvCloseLightMin1 = tvCloseLightMin1;
    this.tvCloseLightMin2 = tvCloseLightMin2;
    this.tvCloseLightMin3 = tvCloseLightMin3;
    this.tvCloseLightMin4 = tvCloseLightMin4;
    this.tvDefault = tvDefault;
    this.tvDownloadNum = tvDownloadNum;
    this.tvFont = tvFont;
    this.tvFontJia = tvFontJia;
    this.tvFontJian = tvFontJian;
    this.tvFontSize = tvFontSize;
    this.tvOri = tvOri;
    this.tvShadow = tvShadow;
    this.tvThreadNum = tvThreadNum;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element have no container to
    // resolve against, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root, and
    // attachment happens next. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it on the view being searched, so after a break it
      // names the first missing one. For example, if cbReadOther and tv_version are both absent,
      // the error reports cbReadOther because it is checked earlier.
      id = R.id_2.cbReadFav;
      // findChildViewById searches only the root's descendants and returns null when the root is
      // not a ViewGroup. In that case this first lookup fails and cbReadFav is the view reported.
      RadioButton cbReadFav = ViewBindings.findChildViewById(rootView, id);
      if (cbReadFav == null) {
        break missingId;
      }

      id = R.id_2.cbReadOther;
      RadioButton cbReadOther = ViewBindings.findChildViewById(rootView, id);
      if (cbReadOther == null) {
        break missingId;
      }

      id = R.id_2.cbReadTextStyle;
      RadioButton cbReadTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (cbReadTextStyle == null) {
        break missingId;
      }

      id = R.id_2.groupChoice;
      RadioGroup groupChoice = ViewBindings.findChildViewById(rootView, id);
      if (groupChoice == null) {
        break missingId;
      }

      // ivBack is typed as AppCompatImageView here, so the view under iv_back must be that class
      // or a subclass. A plain ImageView would make this assignment throw ClassCastException.
      id = R.id_2.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id_2.ivLoveLeft;
      ImageView ivLoveLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveLeft == null) {
        break missingId;
      }

      id = R.id_2.ivLoveRight;
      ImageView ivLoveRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveRight == null) {
        break missingId;
      }

      id = R.id_2.ivModeLight;
      ImageView ivModeLight = ViewBindings.findChildViewById(rootView, id);
      if (ivModeLight == null) {
        break missingId;
      }

      id = R.id_2.ivModeNight;
      ImageView ivModeNight = ViewBindings.findChildViewById(rootView, id);
      if (ivModeNight == null) {
        break missingId;
      }

      id = R.id_2.layoutOther;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id_2.layoutReadFav;
      LinearLayout layoutReadFav = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadFav == null) {
        break missingId;
      }

      id = R.id_2.layoutTextStyle;
      LinearLayout layoutTextStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextStyle == null) {
        break missingId;
      }

      id = R.id_2.ll_anim;
      TextView llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id_2.ll_books_uri;
      FrameLayout llBooksUri = ViewBindings.findChildViewById(rootView, id);
      if (llBooksUri == null) {
        break missingId;
      }

      id = R.id_2.llDownloadNum;
      FrameLayout llDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadNum == null) {
        break missingId;
      }

      id = R.id_2.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id_2.ll_shadow;
      FrameLayout llShadow = ViewBindings.findChildViewById(rootView, id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id_2.llThreadNum;
      FrameLayout llThreadNum = ViewBindings.findChildViewById(rootView, id);
      if (llThreadNum == null) {
        break missingId;
      }

      id = R.id_2.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root is aliased rather than looked up, because findChildViewById never matches the
      // root itself. The cast throws ClassCastException if the root is not a ConstraintLayout.
      // Because it comes after the first nineteen lookups, a layout missing one of those views
      // reports that missing view first.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id_2.sb_jump_read;
      SwitchButton sbJumpRead = ViewBindings.findChildViewById(rootView, id);
      if (sbJumpRead == null) {
        break missingId;
      }

      id = R.id_2.sb_navigation;
      SwitchButton sbNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sbNavigation == null) {
        break missingId;
      }

      id = R.id_2.sb_refresh;
      SwitchButton sbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sbRefresh == null) {
        break missingId;
      }

      id = R.id_2.sb_search;
      SwitchButton sbSearch = ViewBindings.findChildViewById(rootView, id);
      if (sbSearch == null) {
        break missingId;
      }

      id = R.id_2.sb_status;
      SwitchButton sbStatus = ViewBindings.findChildViewById(rootView, id);
      if (sbStatus == null) {
        break missingId;
      }

      id = R.id_2.sb_volume;
      SwitchButton sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id_2.sb_volume_audio;
      SwitchButton sbVolumeAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumeAudio == null) {
        break missingId;
      }

      id = R.id_2.tv_books_uri;
      TextView tvBooksUri = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksUri == null) {
        break missingId;
      }

      id = R.id_2.tvCloseLightMin1;
      TextView tvCloseLightMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin1 == null) {
        break missingId;
      }

      id = R.id_2.tvCloseLightMin2;
      TextView tvCloseLightMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin2 == null) {
        break missingId;
      }

      id = R.id_2.tvCloseLightMin3;
      TextView tvCloseLightMin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin3 == null) {
        break missingId;
      }

      id = R.id_2.tvCloseLightMin4;
      TextView tvCloseLightMin4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseLightMin4 == null) {
        break missingId;
      }

      id = R.id_2.tv_default;
      ImageView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id_2.tvDownloadNum;
      TextView tvDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNum == null) {
        break missingId;
      }

      id = R.id_2.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id_2.tv_font_jia;
      TextView tvFontJia = ViewBindings.findChildViewById(rootView, id);
      if (tvFontJia == null) {
        break missingId;
      }

      id = R.id_2.tv_font_jian;
      TextView tvFontJian = ViewBindings.findChildViewById(rootView, id);
      if (tvFontJian == null) {
        break missingId;
      }

      id = R.id_2.tv_font_size;
      TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontSize == null) {
        break missingId;
      }

      id = R.id_2.tvOri;
      TextView tvOri = ViewBindings.findChildViewById(rootView, id);
      if (tvOri == null) {
        break missingId;
      }

      // The resource id is tv_Shadow with a capital S; the field name in R matches the layout's id
      // exactly, case included.
      id = R.id_2.tv_Shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id_2.tvThreadNum;
      TextView tvThreadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadNum == null) {
        break missingId;
      }

      id = R.id_2.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all forty-one lookups succeed; rootView is cast again for the root
      // field. Arguments follow the constructor's parameter order. Many neighbours share a type,
      // so two swapped TextViews would still compile but bind the wrong views.
      return new ActivitySettingNewBinding((ConstraintLayout) rootView, cbReadFav, cbReadOther,
          cbReadTextStyle, groupChoice, ivBack, ivLoveLeft, ivLoveRight, ivModeLight, ivModeNight,
          layoutOther, layoutReadFav, layoutTextStyle, llAnim, llBooksUri, llDownloadNum, llFont,
          llShadow, llThreadNum, llTop, rootAlias, sbJumpRead, sbNavigation, sbRefresh, sbSearch,
          sbStatus, sbVolume, sbVolumeAudio, tvBooksUri, tvCloseLightMin1, tvCloseLightMin2,
          tvCloseLightMin3, tvCloseLightMin4, tvDefault, tvDownloadNum, tvFont, tvFontJia,
          tvFontJian, tvFontSize, tvOri, tvShadow, tvThreadNum, tvVersion);
    }
    // getResourceName gives the failing id's package:id/name form for the message, and throws
    // Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
