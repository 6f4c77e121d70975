/*
 * Binds the views of a settings dialog layout, whose root is a FrameLayout, to typed public fields
 * so callers reach each child without repeated lookups. The static bind method is the entry point.
 * It looks up each required child id under the given root in a fixed order. If all are found, it
 * passes them to the constructor along with the root, cast once for each of two fields. Otherwise
 * it throws, naming the first id it could not find. The object only holds references to views that
 * still belong to the hierarchy it was built from.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;
import uni.UNIDF2211E.widget.MyScrollBar;
import uni.UNIDF2211E.widget.NiceImageView;
import uni.UNIDF2211E.widget.SwitchButton;

/**
 * Implements ViewBinding so generic code can fetch the root through getRoot; every field is
 * public, final and assigned exactly once, in the constructor.
 */
public final class DialogReadSettingBinding implements ViewBinding {

    /**
     * The dialog's outermost view, returned by getRoot; bind fills it by casting the view it was
     * given, so it is never looked up by id.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout flMaskSetting;
    @NonNull
    public final FrameLayout flStyle;
    @NonNull
    public final AppCompatImageView ivDui;
    @NonNull
    public final NiceImageView ivStyle;
    @NonNull
    public final LinearLayout llAnim;
    @NonNull
    public final LinearLayout llBac;
    @NonNull
    public final LinearLayout llFont;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llLin1;
    @NonNull
    public final LinearLayout llLin2;
    @NonNull
    public final LinearLayout llLin3;
    @NonNull
    public final LinearLayout llLine;
    @NonNull
    public final LinearLayout llOri;
    @NonNull
    public final LinearLayout llParagraph;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final LinearLayout llTimeout;
    @NonNull
    public final RecyclerView recBjs;
    /**
     * Refers to the same object as rootView, because bind derives both from its one argument; any
     * change made through one field is visible through the other.
     */
    @NonNull
    public final FrameLayout rootCopy;
    @NonNull
    public final SwitchButton sbAutoOrigin;
    @NonNull
    public final SwitchButton sbExpand;
    @NonNull
    public final SwitchButton sbLongPress;
    @NonNull
    public final SwitchButton sbMouse;
    @NonNull
    public final SwitchButton sbNavigation;
    @NonNull
    public final SwitchButton sbVolume;
    @NonNull
    public final MyScrollBar scrollBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final IndicatorSeekBar seekLine;
    @NonNull
    public final IndicatorSeekBar seekParagraph;
    @NonNull
    public final TextView tvAnim;
    @NonNull
    public final TextView tvFont;
    @NonNull
    public final TextView tvFontJia;
    @NonNull
    public final TextView tvFontJian;
    @NonNull
    public final TextView tvFontSize;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvOri;
    @NonNull
    public final TextView tvParagraph;
    @NonNull
    public final TextView tvTimeout;
    @NonNull
    public final TextView tvCz;
    @NonNull
    public final TextView tvJm;
    @NonNull
    public final TextView tvQt;

    /**
     * Assigns each argument to the field of the same name without checks. The NonNull annotations
     * guide lint and callers but reject nothing at run time, so calling this directly instead of
     * through bind can leave null fields behind.
     */
    public DialogReadSettingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMaskSetting, @NonNull FrameLayout flStyle, @NonNull AppCompatImageView ivDui, @NonNull NiceImageView ivStyle, @NonNull LinearLayout llAnim, @NonNull LinearLayout llBac, @NonNull LinearLayout llFont, @NonNull LinearLayout llLeft, @NonNull LinearLayout llLin1, @NonNull LinearLayout llLin2, @NonNull LinearLayout llLin3, @NonNull LinearLayout llLine, @NonNull LinearLayout llOri, @NonNull LinearLayout llParagraph, @NonNull LinearLayout llTab, @NonNull LinearLayout llTimeout, @NonNull RecyclerView recBjs, @NonNull FrameLayout rootCopy, @NonNull SwitchButton sbAutoOrigin, @NonNull SwitchButton sbExpand, @NonNull SwitchButton sbLongPress, @NonNull SwitchButton sbMouse, @NonNull SwitchButton sbNavigation, @NonNull SwitchButton sbVolume, @NonNull MyScrollBar scrollBar, @NonNull NestedScrollView scrollView, @NonNull IndicatorSeekBar seekLine, @NonNull IndicatorSeekBar seekParagraph, @NonNull TextView tvAnim, @NonNull TextView tvFont, @NonNull TextView tvFontJia, @NonNull TextView tvFontJian, @NonNull TextView tvFontSize, @NonNull TextView tvLeft, @NonNull TextView tvLine, @NonNull TextView tvOri, @NonNull TextView tvParagraph, @NonNull TextView tvTimeout, @NonNull TextView tvCz, @NonNull TextView tvJm, @NonNull TextView tvQt) {
        this.rootView = rootView;
        this.flMaskSetting = flMaskSetting;
        this.flStyle = flStyle;
        this.ivDui = ivDui;
        this.ivStyle = ivStyle;
        this.llAnim = llAnim;
        this.llBac = llBac;
        this.llFont = llFont;
        this.llLeft = llLeft;
        this.llLin1 = llLin1;
        this.llLin2 = llLin2;
        this.llLin3 = llLin3;
        this.llLine = llLine;
        this.llOri = llOri;
        this.llParagraph = llParagraph;
        this.llTab = llTab;
        this.llTimeout = llTimeout;
        this.recBjs = recBjs;
        this.rootCopy = rootCopy;
        this.sbAutoOrigin = sbAutoOrigin;
        this.sbExpand = sbExpand;
        this.sbLongPress = sbLongPress;
        this.sbMouse = sbMouse;
        this.sbNavigation = sbNavigation;
        this.sbVolume = sbVolume;
        this.scrollBar = scrollBar;
        this.scrollView = scrollView;
        this.seekLine = seekLine;
        this.seekParagraph = seekParagraph;
        this.tvAnim = tvAnim;
        this.tvFont = tvFont;
        this.tvFontJia = tvFontJia;
        this.tvFontJian = tvFontJian;
        this.tvFontSize = tvFontSize;
        this.tvLeft = tvLeft;
        this.tvLine = tvLine;
        this.tvOri = tvOri;
        this.tvParagraph = tvParagraph;
        this.tvTimeout = tvTimeout;
        this.tvCz = tvCz;
        this.tvJm = tvJm;
        this.tvQt = tvQt;
    }

    /**
     * Overrides with the narrower FrameLayout return type, so callers can use layout-specific
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Expects a view inflated from the matching layout. It returns a fully populated binding or
     * throws; it never returns a binding with some fields unset.
     */
    @NonNull
    public static DialogReadSettingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break the error path knows
        // exactly which view was absent.
        int id;
        // Each failed lookup breaks out of this labelled block and falls through to the throw
        // below; only a run in which every lookup succeeds reaches the return inside it.
        missingId:
        {
            id = R.id.fl_mask_setting;
            // findChildViewById searches below rootView and returns null when no view carries the
            // id. Because its return type is generic, a view found with the wrong class fails with
            // ClassCastException at this assignment rather than at the null check.
            FrameLayout flMaskSetting = ViewBindings.findChildViewById(rootView, id);
            // If fl_mask_setting is absent, the break leaves id equal to R.id.fl_mask_setting and
            // none of the later lookups run, so the message names only this first missing view
            // even when several are absent.
            if (flMaskSetting == null) {
                break missingId;
            }

            id = R.id.fl_style;
            FrameLayout flStyle = ViewBindings.findChildViewById(rootView, id);
            if (flStyle == null) {
                break missingId;
            }

            id = R.id.iv_dui;
            AppCompatImageView ivDui = ViewBindings.findChildViewById(rootView, id);
            if (ivDui == null) {
                break missingId;
            }

            id = R.id.iv_style;
            NiceImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
            if (ivStyle == null) {
                break missingId;
            }

            id = R.id.ll_anim;
            LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
            if (llAnim == null) {
                break missingId;
            }

            id = R.id.ll_bac;
            LinearLayout llBac = ViewBindings.findChildViewById(rootView, id);
            if (llBac == null) {
                break missingId;
            }

            id = R.id.ll_font;
            LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
            if (llFont == null) {
                break missingId;
            }

            id = R.id.ll_left;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.ll_lin1;
            LinearLayout llLin1 = ViewBindings.findChildViewById(rootView, id);
            if (llLin1 == null) {
                break missingId;
            }

            id = R.id.ll_lin2;
            LinearLayout llLin2 = ViewBindings.findChildViewById(rootView, id);
            if (llLin2 == null) {
                break missingId;
            }

            id = R.id.ll_lin3;
            LinearLayout llLin3 = ViewBindings.findChildViewById(rootView, id);
            if (llLin3 == null) {
                break missingId;
            }

            id = R.id.ll_line;
            LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
            if (llLine == null) {
                break missingId;
            }

            id = R.id.ll_ori;
            LinearLayout llOri = ViewBindings.findChildViewById(rootView, id);
            if (llOri == null) {
                break missingId;
            }

            id = R.id.ll_paragraph;
            LinearLayout llParagraph = ViewBindings.findChildViewById(rootView, id);
            if (llParagraph == null) {
                break missingId;
            }

            id = R.id.ll_tab;
            LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.ll_timeout;
            LinearLayout llTimeout = ViewBindings.findChildViewById(rootView, id);
            if (llTimeout == null) {
                break missingId;
            }

            // The resource id is spelled recbjs while the field is recBjs, so a layout edit must
            // keep the id written here, not the field name.
            id = R.id.recbjs;
            RecyclerView recBjs = ViewBindings.findChildViewById(rootView, id);
            if (recBjs == null) {
                break missingId;
            }

            // rootCopy needs no lookup because it is the root itself. This cast throws
            // ClassCastException if the root is not a FrameLayout, and it runs only after the
            // lookups above have all succeeded.
            FrameLayout rootCopy = (FrameLayout) rootView;

            id = R.id.sb_auto_origin;
            SwitchButton sbAutoOrigin = ViewBindings.findChildViewById(rootView, id);
            if (sbAutoOrigin == null) {
                break missingId;
            }

            id = R.id.sb_expand;
            SwitchButton sbExpand = ViewBindings.findChildViewById(rootView, id);
            if (sbExpand == null) {
                break missingId;
            }

            id = R.id.sb_long_press;
            SwitchButton sbLongPress = ViewBindings.findChildViewById(rootView, id);
            if (sbLongPress == null) {
                break missingId;
            }

            id = R.id.sb_mouse;
            SwitchButton sbMouse = ViewBindings.findChildViewById(rootView, id);
            if (sbMouse == null) {
                break missingId;
            }

            id = R.id.sb_navigation;
            SwitchButton sbNavigation = ViewBindings.findChildViewById(rootView, id);
            if (sbNavigation == null) {
                break missingId;
            }

            id = R.id.sb_volume;
            SwitchButton sbVolume = ViewBindings.findChildViewById(rootView, id);
            if (sbVolume == null) {
                break missingId;
            }

            id = R.id.scroll_bar;
            MyScrollBar scrollBar = ViewBindings.findChildViewById(rootView, id);
            if (scrollBar == null) {
                break missingId;
            }

            id = com.beizi.ad.R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.seek_line;
            IndicatorSeekBar seekLine = ViewBindings.findChildViewById(rootView, id);
            if (seekLine == null) {
                break missingId;
            }

            id = R.id.seek_paragraph;
            IndicatorSeekBar seekParagraph = ViewBindings.findChildViewById(rootView, id);
            if (seekParagraph == null) {
                break missingId;
            }

            id = R.id.tv_anim;
            TextView tvAnim = ViewBindings.findChildViewById(rootView, id);
            if (tvAnim == null) {
                break missingId;
            }

            id = R.id.tv_font;
            TextView tvFont = ViewBindings.findChildViewById(rootView, id);
            if (tvFont == null) {
                break missingId;
            }

            id = R.id.tv_font_jia;
            TextView tvFontJia = ViewBindings.findChildViewById(rootView, id);
            if (tvFontJia == null) {
                break missingId;
            }

            id = R.id.tv_font_jian;
            TextView tvFontJian = ViewBindings.findChildViewById(rootView, id);
            if (tvFontJian == null) {
                break missingId;
            }

            id = R.id.tv_font_size;
            TextView tvFontSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFontSize == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_ori;
            TextView tvOri = ViewBindings.findChildViewById(rootView, id);
            if (tvOri == null) {
                break missingId;
            }

            id = R.id.tv_paragraph;
            TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
            if (tvParagraph == null) {
                break missingId;
            }

            id = R.id.tv_timeout;
            TextView tvTimeout = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeout == null) {
                break missingId;
            }

            // As with recbjs, the ids tvcz, tvjm and tvqt differ in case from their fields tvCz,
            // tvJm and tvQt; the layout must keep the lowercase ids.
            id = R.id.tvcz;
            TextView tvCz = ViewBindings.findChildViewById(rootView, id);
            if (tvCz == null) {
                break missingId;
            }

            id = R.id.tvjm;
            TextView tvJm = ViewBindings.findChildViewById(rootView, id);
            if (tvJm == null) {
                break missingId;
            }

            // The final lookup; passing its null check means every required child has been found
            // and the constructor call below can run.
            id = R.id.tvqt;
            TextView tvQt = ViewBindings.findChildViewById(rootView, id);
            if (tvQt == null) {
                break missingId;
            }

            // Casts rootView again for the rootView field, so both root fields hold one object.
            // The argument order must match the constructor's parameters exactly. Many
            // neighbouring arguments share a type, so a swap would still compile but bind views to
            // the wrong fields.
            return new DialogReadSettingBinding((FrameLayout) rootView, flMaskSetting, flStyle,
                    ivDui, ivStyle, llAnim, llBac, llFont, llLeft, llLin1, llLin2, llLin3, llLine,
                    llOri, llParagraph, llTab, llTimeout, recBjs, rootCopy, sbAutoOrigin, sbExpand,
                    sbLongPress, sbMouse, sbNavigation, sbVolume, scrollBar, scrollView, seekLine,
                    seekParagraph, tvAnim, tvFont, tvFontJia, tvFontJian, tvFontSize, tvLeft,
                    tvLine, tvOri, tvParagraph, tvTimeout, tvCz, tvJm, tvQt);
        }
        // Turns the numeric id left by the failed lookup into its full resource name of the form
        // package:type/entry so the message is readable. getResourceName throws
        // Resources.NotFoundException instead if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means a caller never holds a half-built
        // binding. With ll_tab missing, for example, the message ends with the resource name of
        // ll_tab.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
