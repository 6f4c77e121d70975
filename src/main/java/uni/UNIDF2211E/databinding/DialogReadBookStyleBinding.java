/*
 * Holds typed references to the thirty child views of dialog_read_book_style, whose root is a
 * FrameLayout. inflate creates the layout and hands the root to bind. bind looks every child up by
 * id in alphabetical id order, stops at the first one not found, and throws a NullPointerException
 * naming it; otherwise it returns a binding whose fields are all non-null. The binding only finds
 * views and sets no text, state or listeners on them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.widget.SwitchButton;

/**
 * Binding for dialog_read_book_style: text size, spacing, click side, orientation, style and page mode settings.
 */
public final class DialogReadBookStyleBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * close is the first id looked up, so when several ids are absent it is the one reported.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView customSpacing;

  /**
   * A FrameLayout like the root, but a separate child found under fl_mask_setting.
   */
  @NonNull
  public final FrameLayout flMaskSetting;

  @NonNull
  public final TextView fontSelect;

  /**
   * fontSizeDown and fontSizeUp are TextViews under font_size_down and font_size_up; tvTextSize is
   * a separate TextView, last in the lookup order.
   */
  @NonNull
  public final TextView fontSizeDown;

  @NonNull
  public final TextView fontSizeUp;

  /**
   * Each of the three line-spacing LinearLayouts has a TextView twin (tvLineSpacingLarge, Medium,
   * Small) under the same id with a tv_ prefix. The paragraph-spacing fields follow the same
   * pattern.
   */
  @NonNull
  public final LinearLayout lineSpacingLarge;

  @NonNull
  public final LinearLayout lineSpacingMedium;

  @NonNull
  public final LinearLayout lineSpacingSmall;

  @NonNull
  public final LinearLayout paragraphSpacingLarge;

  @NonNull
  public final LinearLayout paragraphSpacingMedium;

  @NonNull
  public final LinearLayout paragraphSpacingSmall;

  @NonNull
  public final TextView resetDefaults;

  /**
   * rvPageMode and rvStyle are returned as found; the binding gives them no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvPageMode;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final SwitchButton switchAutoRead;

  @NonNull
  public final SwitchButton switchVolumeKeyPage;

  @NonNull
  public final TextView tvClickLeft;

  @NonNull
  public final TextView tvClickRight;

  @NonNull
  public final TextView tvLineSpacingLarge;

  @NonNull
  public final TextView tvLineSpacingMedium;

  @NonNull
  public final TextView tvLineSpacingSmall;

  /**
   * Four TextViews numbered 0 to 3, found under tv_orientation0 through tv_orientation3 in that
   * order.
   */
  @NonNull
  public final TextView tvOrientation0;

  @NonNull
  public final TextView tvOrientation1;

  @NonNull
  public final TextView tvOrientation2;

  @NonNull
  public final TextView tvOrientation3;

  @NonNull
  public final TextView tvParagraphSpacingLarge;

  @NonNull
  public final TextView tvParagraphSpacingMedium;

  @NonNull
  public final TextView tvParagraphSpacingSmall;

  /**
   * Last in the lookup order, so it is reported only when the other twenty-nine views were all
   * found.
   */
  @NonNull
  public final TextView tvTextSize;

  /**
   * Assigns the root and the thirty views without checks; only bind ensures each was found under
   * its id.
   */
  public DialogReadBookStyleBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView customSpacing, @NonNull FrameLayout flMaskSetting,
      @NonNull TextView fontSelect, @NonNull TextView fontSizeDown, @NonNull TextView fontSizeUp,
      @NonNull LinearLayout lineSpacingLarge, @NonNull LinearLayout lineSpacingMedium,
      @NonNull LinearLayout lineSpacingSmall, @NonNull LinearLayout paragraphSpacingLarge,
      @NonNull LinearLayout paragraphSpacingMedium, @NonNull LinearLayout paragraphSpacingSmall,
      @NonNull TextView resetDefaults, @NonNull RecyclerView rvPageMode,
      @NonNull RecyclerView rvStyle, @NonNull SwitchButton switchAutoRead,
      @NonNull SwitchButton switchVolumeKeyPage, @NonNull TextView tvClickLeft,
      @NonNull TextView tvClickRight, @NonNull TextView tvLineSpacingLarge,
      @NonNull TextView tvLineSpacingMedium, @NonNull TextView tvLineSpacingSmall,
      @NonNull TextView tvOrientation0, @NonNull TextView tvOrientation1,
      @NonNull TextView tvOrientation2, @NonNull TextView tvOrientation3,
      @NonNull TextView tvParagraphSpacingLarge, @NonNull TextView tvParagraphSpacingMedium,
      @NonNull TextView tvParagraphSpacingSmall, @NonNull TextView tvTextSize) {
    this.rootView = rootView;
    this.close = close;
    this.customSpacing = customSpacing;
    this.flMaskSetting = flMaskSetting;
    this.fontSelect = fontSelect;
    this.fontSizeDown = fontSizeDown;
    this.fontSizeUp = fontSizeUp;
    this.lineSpacingLarge = lineSpacingLarge;
    this.lineSpacingMedium = lineSpacingMedium;
    this.lineSpacingSmall = lineSpacingSmall;
    this.paragraphSpacingLarge = paragraphSpacingLarge;
    this.paragraphSpacingMedium = paragraphSpacingMedium;
    this.paragraphSpacingSmall = paragraphSpacingSmall;
    this.resetDefaults = resetDefaults;
    this.rvPageMode = rvPageMode;
    this.rvStyle = rvStyle;
    this.switchAutoRead = switchAutoRead;
    this.switchVolumeKeyPage = switchVolumeKeyPage;
    this.tvClickLeft = tvClickLeft;
    this.tvClickRight = tvClickRight;
    this.tvLineSpacingLarge = tvLineSpacingLarge;
    this.tvLineSpacingMedium = tvLineSpacingMedium;
    this.tvLineSpacingSmall = tvLineSpacingSmall;
    this.tvOrientation0 = tvOrientation0;
    this.tvOrientation1 = tvOrientation1;
    this.tvOrientation2 = tvOrientation2;
    this.tvOrientation3 = tvOrientation3;
    this.tvParagraphSpacingLarge = tvParagraphSpacingLarge;
    this.tvParagraphSpacingMedium = tvParagraphSpacingMedium;
    this.tvParagraphSpacingSmall = tvParagraphSpacingSmall;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed FrameLayout, narrowing ViewBinding's View return type, so callers get the root without
    // a cast.
    return rootView;
  }

  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadBookStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and applied by addView below. That way bind always
    // receives the layout's own root; inflating with attach true would return the parent instead.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_read_book_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadBookStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break out of this labelled block therefore
    // leaves the id of the view not found for the message after it.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so an id set on the FrameLayout root would not be found.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.custom_spacing;
      TextView customSpacing = ViewBindings.findChildViewById(rootView, id);
      if (customSpacing == null) {
        break missingId;
      }

      id = R.id.fl_mask_setting;
      FrameLayout flMaskSetting = ViewBindings.findChildViewById(rootView, id);
      if (flMaskSetting == null) {
        break missingId;
      }

      id = R.id.font_select;
      TextView fontSelect = ViewBindings.findChildViewById(rootView, id);
      if (fontSelect == null) {
        break missingId;
      }

      id = R.id.font_size_down;
      TextView fontSizeDown = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeDown == null) {
        break missingId;
      }

      id = R.id.font_size_up;
      TextView fontSizeUp = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeUp == null) {
        break missingId;
      }

      id = R.id.line_spacing_large;
      LinearLayout lineSpacingLarge = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacingLarge == null) {
        break missingId;
      }

      id = R.id.line_spacing_medium;
      LinearLayout lineSpacingMedium = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacingMedium == null) {
        break missingId;
      }

      id = R.id.line_spacing_small;
      LinearLayout lineSpacingSmall = ViewBindings.findChildViewById(rootView, id);
      if (lineSpacingSmall == null) {
        break missingId;
      }

      id = R.id.paragraph_spacing_large;
      LinearLayout paragraphSpacingLarge = ViewBindings.findChildViewById(rootView, id);
      if (paragraphSpacingLarge == null) {
        break missingId;
      }

      id = R.id.paragraph_spacing_medium;
      LinearLayout paragraphSpacingMedium = ViewBindings.findChildViewById(rootView, id);
      if (paragraphSpacingMedium == null) {
        break missingId;
      }

      id = R.id.paragraph_spacing_small;
      LinearLayout paragraphSpacingSmall = ViewBindings.findChildViewById(rootView, id);
      if (paragraphSpacingSmall == null) {
        break missingId;
      }

      id = R.id.reset_defaults;
      TextView resetDefaults = ViewBindings.findChildViewById(rootView, id);
      if (resetDefaults == null) {
        break missingId;
      }

      id = R.id.rv_page_mode;
      RecyclerView rvPageMode = ViewBindings.findChildViewById(rootView, id);
      if (rvPageMode == null) {
        break missingId;
      }

      id = R.id.rv_style;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }

      // The found view is narrowed to SwitchButton here; a view of another class under this id
      // throws ClassCastException rather than breaking out.
      id = R.id.switch_auto_read;
      SwitchButton switchAutoRead = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoRead == null) {
        break missingId;
      }

      id = R.id.switch_volume_key_page;
      SwitchButton switchVolumeKeyPage = ViewBindings.findChildViewById(rootView, id);
      if (switchVolumeKeyPage == null) {
        break missingId;
      }

      id = R.id.tv_click_left;
      TextView tvClickLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvClickLeft == null) {
        break missingId;
      }

      id = R.id.tv_click_right;
      TextView tvClickRight = ViewBindings.findChildViewById(rootView, id);
      if (tvClickRight == null) {
        break missingId;
      }

      id = R.id.tv_line_spacing_large;
      TextView tvLineSpacingLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpacingLarge == null) {
        break missingId;
      }

      id = R.id.tv_line_spacing_medium;
      TextView tvLineSpacingMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpacingMedium == null) {
        break missingId;
      }

      id = R.id.tv_line_spacing_small;
      TextView tvLineSpacingSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpacingSmall == null) {
        break missingId;
      }

      id = R.id.tv_orientation0;
      TextView tvOrientation0 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation0 == null) {
        break missingId;
      }

      id = R.id.tv_orientation1;
      TextView tvOrientation1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation1 == null) {
        break missingId;
      }

      id = R.id.tv_orientation2;
      TextView tvOrientation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation2 == null) {
        break missingId;
      }

      // The four orientation TextViews are checked in ascending order; the first one not found is
      // the one named in the message.
      id = R.id.tv_orientation3;
      TextView tvOrientation3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrientation3 == null) {
        break missingId;
      }

      id = R.id.tv_paragraph_spacing_large;
      TextView tvParagraphSpacingLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphSpacingLarge == null) {
        break missingId;
      }

      id = R.id.tv_paragraph_spacing_medium;
      TextView tvParagraphSpacingMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphSpacingMedium == null) {
        break missingId;
      }

      id = R.id.tv_paragraph_spacing_small;
      TextView tvParagraphSpacingSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraphSpacingSmall == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      // Runs only after all thirty lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new DialogReadBookStyleBinding((FrameLayout) rootView, close, customSpacing,
          flMaskSetting, fontSelect, fontSizeDown, fontSizeUp, lineSpacingLarge, lineSpacingMedium,
          lineSpacingSmall, paragraphSpacingLarge, paragraphSpacingMedium, paragraphSpacingSmall,
          resetDefaults, rvPageMode, rvStyle, switchAutoRead, switchVolumeKeyPage, tvClickLeft,
          tvClickRight, tvLineSpacingLarge, tvLineSpacingMedium, tvLineSpacingSmall, tvOrientation0,
          tvOrientation1, tvOrientation2, tvOrientation3, tvParagraphSpacingLarge,
          tvParagraphSpacingMedium, tvParagraphSpacingSmall, tvTextSize);
    }
    // getResourceName maps the int id back to its entry name, so the message shows something like
    // id/tv_text_size rather than a number. The exception leaves bind and inflate without any
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
