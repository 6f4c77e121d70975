/*
 * Holds typed references to the views of the reading light dialog and fills them from an already
 * inflated root through bind. bind looks up each required child by ID in a fixed order, reuses the
 * root itself as the content layout, and passes everything to the constructor. The first ID with
 * no matching child ends the search and is reported by resource name in a NullPointerException.
 * After bind returns, the public final fields never change, so callers read them directly for the
 * life of the binding.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar;

/**
 * Exposes every bound view as a public final field; getRoot returns the same root view that bind
 * was given.
 */
public final class DialogReadLightBinding implements ViewBinding {

    /**
     * When built by bind this is the very same object as contentLayout, since both come from the
     * one cast of the root.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView anView;

    @NonNull
    public final IndicatorSeekBar brightnessSeekBar;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ConstraintLayout allClickLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView liangView;

    @NonNull
    public final LinearLayout lightLayout;

    @NonNull
    public final FrameLayout maskLayout;

    @NonNull
    public final AppCompatImageView sbLight;

    @NonNull
    public final TextView returnText;

    /**
     * Parameters come in a different order from the field declarations, so a caller must follow
     * this signature; for example sbLight is the seventh argument but the tenth field.
     */
    public DialogReadLightBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout maskLayout,
            @NonNull ImageView closeImage, @NonNull ConstraintLayout allClickLayout,
            @NonNull LinearLayout lightLayout, @NonNull FrameLayout contentLayout,
            @NonNull AppCompatImageView sbLight, @NonNull IndicatorSeekBar brightnessSeekBar,
            @NonNull ImageView anView, @NonNull ImageView liangView,
            @NonNull TextView returnText) {
        this.rootView = rootView;
        this.anView = anView;
        this.brightnessSeekBar = brightnessSeekBar;
        this.contentLayout = contentLayout;
        this.allClickLayout = allClickLayout;
        this.closeImage = closeImage;
        this.liangView = liangView;
        this.lightLayout = lightLayout;
        this.maskLayout = maskLayout;
        this.sbLight = sbLight;
        this.returnText = returnText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReadLightBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first required view that is missing.
        int id;
        // Each failed lookup breaks out of this labeled block with id still naming the view that
        // failed; success returns from inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.fl_mask_light;
            FrameLayout maskLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (maskLayout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.ll_all_click;
            ConstraintLayout allClickLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (allClickLayout == null) {
                break missingId;
            }

            id = R.id.ll_light;
            LinearLayout lightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lightLayout == null) {
                break missingId;
            }

            // The root is not searched for but cast directly, so a root that is not a FrameLayout
            // throws ClassCastException here, before sb_light and the later IDs are checked.
            FrameLayout contentLayout = (FrameLayout) rootView;

            id = R.id.sb_light;
            AppCompatImageView sbLight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (sbLight == null) {
                break missingId;
            }

            id = R.id.seek_brightness;
            IndicatorSeekBar brightnessSeekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (brightnessSeekBar == null) {
                break missingId;
            }

            id = R.id.tv_an;
            ImageView anView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (anView == null) {
                break missingId;
            }

            id = R.id.tv_liang;
            ImageView liangView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (liangView == null) {
                break missingId;
            }

            id = R.id.tv_return;
            TextView returnText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (returnText == null) {
                break missingId;
            }

            return new DialogReadLightBinding(contentLayout, maskLayout, closeImage, allClickLayout,
                    lightLayout, contentLayout, sbLight, brightnessSeekBar, anView, liangView,
                    returnText);
        }
        // Converts the failing numeric ID to its name in package:type/entry form; for a layout
        // lacking both iv_close and tv_return, only iv_close is named, because it is checked
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
