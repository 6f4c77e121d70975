/*
 * Maps the views of the activity_read_book_setting layout onto typed final fields so callers can
 * reach them without repeated findViewById calls. Both inflate methods build the view tree and
 * then call bind. A caller can also pass an already inflated root to bind directly. bind looks up
 * each required child in a fixed order and stops at the first one that is absent, throwing an
 * exception that names that id. If every view is found, bind hands all references to the
 * constructor. The fields are set once, so a binding always reflects the tree it was built from; a
 * new tree needs a new call to bind or inflate.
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

import uni.UNIDF2211E.widget.NiceImageView;
import uni.UNIDF2211E.widget.SwitchButton;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot. Every field except
 * rootLayout comes from an id lookup in bind, under the camel-case form of its id.
 */
public final class ActivityReadBookSettingBinding implements ViewBinding {
    /**
     * This is the root of the bound tree and the value getRoot returns. rootLayout refers to the
     * same object, because bind casts the one root view for both fields.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RadioButton cbReadFav;

    @NonNull
    public final RadioButton cbReadOther;

    @NonNull
    public final RadioButton cbReadTextStyle;

    @NonNull
    public final FrameLayout flStyle;

    @NonNull
    public final RadioGroup groupChoice;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivDui;

    @NonNull
    public final ImageView ivLoveLeft;

    @NonNull
    public final ImageView ivLoveRight;

    /**
     * The field is typed as the app's own NiceImageView widget. bind's generic lookup is checked
     * against this type at its assignment, so a view of any other class under iv_style throws
     * ClassCastException.
     */
    @NonNull
    public final NiceImageView ivStyle;

    @NonNull
    public final LinearLayout layoutOther;

    @NonNull
    public final LinearLayout layoutReadFav;

    @NonNull
    public final LinearLayout layoutReadUi;

    @NonNull
    public final FrameLayout llAnim;

    @NonNull
    public final FrameLayout llBac;

    @NonNull
    public final FrameLayout llBooksUri;

    @NonNull
    public final FrameLayout llFont;

    @NonNull
    public final FrameLayout llLeft;

    @NonNull
    public final FrameLayout llLine;

    @NonNull
    public final FrameLayout llOri;

    @NonNull
    public final LinearLayout llParagraph;

    @NonNull
    public final FrameLayout llTimeout;

    @NonNull
    public final LinearLayout llTop;

    /**
     * This is the same instance as rootView. bind assigns it by casting the root instead of
     * searching for an id, so the missing-view path can never report it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SwitchButton sbAutoOrigin;

    @NonNull
    public final SwitchButton sbLongPress;

    @NonNull
    public final SwitchButton sbVolume;

    @NonNull
    public final SwitchButton sbVolumeAudio;

    @NonNull
    public final TextView tvAnim;

    @NonNull
    public final TextView tvCloseLightMin1;

    @NonNull
    public final TextView tvCloseLightMin2;

    @NonNull
    public final TextView tvCloseLightMin3;

    @NonNull
    public final TextView tvCloseLightMin4;

    /**
     * The field holds an ImageView although other tv-prefixed fields hold TextView. Code using it
     * must treat it as an image view.
     */
    @NonNull
    public final ImageView tvDefault;

    @NonNull
    public final TextView tvFont;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvOri;

    @NonNull
    public final TextView tvParagraph;

    public ActivityReadBookSettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton cbReadFav, @NonNull RadioButton cbReadOther,
            @NonNull RadioButton cbReadTextStyle, @NonNull FrameLayout flStyle,
            @NonNull RadioGroup groupChoice, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivDui, @NonNull ImageView ivLoveLeft,
            @NonNull ImageView ivLoveRight, @NonNull NiceImageView ivStyle,
            @NonNull LinearLayout layoutOther, @NonNull LinearLayout layoutReadFav,
            @NonNull LinearLayout layoutReadUi, @NonNull FrameLayout llAnim,
            @NonNull FrameLayout llBac, @NonNull FrameLayout llBooksUri, @NonNull FrameLayout llFont,
            @NonNull FrameLayout llLeft, @NonNull FrameLayout llLine, @NonNull FrameLayout llOri,
            @NonNull LinearLayout llParagraph, @NonNull FrameLayout llTimeout,
            @NonNull LinearLayout llTop, @NonNull ConstraintLayout rootLayout,
            @NonNull SwitchButton sbAutoOrigin, @NonNull SwitchButton sbLongPress,
            @NonNull SwitchButton sbVolume, @NonNull SwitchButton sbVolumeAudio,
            @NonNull TextView tvAnim, @NonNull TextView tvCloseLightMin1,
            @NonNull TextView tvCloseLightMin2, @NonNull TextView tvCloseLightMin3,
            @NonNull TextView tvCloseLightMin4, @NonNull ImageView tvDefault,
            @NonNull TextView tvFont, @NonNull TextView tvLine, @NonNull TextView tvOri,
            @NonNull TextView tvParagraph) {
        this.rootView = rootView;
        this.cbReadFav = cbReadFav;
        this.cbReadOther = cbReadOther;
        this.cbReadTextStyle = cbReadTextStyle;
        this.flStyle = flStyle;
        this.groupChoice = groupChoice;
        this.ivBack = ivBack;
        this.ivDui = ivDui;
        this.ivLoveLeft = ivLoveLeft;
        this.ivLoveRight = ivLoveRight;
        this.ivStyle = ivStyle;
        this.layoutOther = layoutOther;
        this.layoutReadFav = layoutReadFav;
        this.layoutReadUi = layoutReadUi;
        this.llAnim = llAnim;
        this.llBac = llBac;
        this.llBooksUri = llBooksUri;
        this.llFont = llFont;
        this.llLeft = llLeft;
        this.llLine = llLine;
        this.llOri = llOri;
        this.llParagraph = llParagraph;
        this.llTimeout = llTimeout;
        this.llTop = llTop;
        this.rootLayout = rootLayout;
        this.sbAutoOrigin = sbAutoOrigin;
        this.sbLongPress = sbLongPress;
        this.sbVolume = sbVolume;
        this.sbVolumeAudio = sbVolumeAudio;
        this.tvAnim = tvAnim;
        this.tvCloseLightMin1 = tvCloseLightMin1;
        this.tvCloseLightMin2 = tvCloseLightMin2;
        this.tvCloseLightMin3 = tvCloseLightMin3;
        this.tvCloseLightMin4 = tvCloseLightMin4;
        this.tvDefault = tvDefault;
        this.tvFont = tvFont;
        this.tvLine = tvLine;
        this.tvOri = tvOri;
        this.tvParagraph = tvParagraph;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with a null parent means the root's layout attributes get no container to build
     * layout params from. Use the three-argument form when the view will be placed in a known
     * parent.
     */
    @NonNull
    public static ActivityReadBookSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false, so the parent is used only to generate layout
     * params, and the root is then added with addView. Inflating with true would make
     * LayoutInflater return the parent instead of the inflated root. When attachToParent is true,
     * parent must not be null, because addView is called on it directly.
     */
    @NonNull
    public static ActivityReadBookSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_read_book_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If a required view is missing, the exception is thrown after
        // the root has already been added to the parent.
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout. The rootLayout cast runs only after the first 23
     * lookups, so a missing earlier view is reported before a wrong root type is found.
     */
    @NonNull
    public static ActivityReadBookSettingBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        // Each lookup first assigns id and breaks out of the block on null, so reaching the return
        // means every view was found. Example: if cbReadFav and cbReadOther exist but
        // cbReadTextStyle does not, id holds R.id.cbReadTextStyle at the break. Only that view is
        // named, even if later views are missing too.
        missingId: {
            id = R.id.cbReadFav;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result is checked at this assignment, so a view of the wrong class under this id
            // throws ClassCastException instead of taking the missing-view path.
            RadioButton cbReadFav = ViewBindings.findChildViewById(rootView, id);
            if (cbReadFav == null) {
                break missingId;
            }

            id = R.id.cbReadOther;
            RadioButton cbReadOther = ViewBindings.findChildViewById(rootView, id);
            if (cbReadOther == null) {
                break missingId;
            }

            id = R.id.cbReadTextStyle;
            RadioButton cbReadTextStyle = ViewBindings.findChildViewById(rootView, id);
            if (cbReadTextStyle == null) {
                break missingId;
            }

            id = R.id.fl_style;
            FrameLayout flStyle = ViewBindings.findChildViewById(rootView, id);
            if (flStyle == null) {
                break missingId;
            }

            id = R.id.groupChoice;
            RadioGroup groupChoice = ViewBindings.findChildViewById(rootView, id);
            if (groupChoice == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_dui;
            AppCompatImageView ivDui = ViewBindings.findChildViewById(rootView, id);
            if (ivDui == null) {
                break missingId;
            }

            id = R.id.ivLoveLeft;
            ImageView ivLoveLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLoveLeft == null) {
                break missingId;
            }

            id = R.id.ivLoveRight;
            ImageView ivLoveRight = ViewBindings.findChildViewById(rootView, id);
            if (ivLoveRight == null) {
                break missingId;
            }

            id = R.id.iv_style;
            NiceImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
            if (ivStyle == null) {
                break missingId;
            }

            id = R.id.layoutOther;
            LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
            if (layoutOther == null) {
                break missingId;
            }

            id = R.id.layoutReadFav;
            LinearLayout layoutReadFav = ViewBindings.findChildViewById(rootView, id);
            if (layoutReadFav == null) {
                break missingId;
            }

            id = R.id.layoutReadUi;
            LinearLayout layoutReadUi = ViewBindings.findChildViewById(rootView, id);
            if (layoutReadUi == null) {
                break missingId;
            }

            id = R.id.llAnim;
            FrameLayout llAnim = ViewBindings.findChildViewById(rootView, id);
            if (llAnim == null) {
                break missingId;
            }

            id = R.id.ll_bac;
            FrameLayout llBac = ViewBindings.findChildViewById(rootView, id);
            if (llBac == null) {
                break missingId;
            }

            id = R.id.ll_books_uri;
            FrameLayout llBooksUri = ViewBindings.findChildViewById(rootView, id);
            if (llBooksUri == null) {
                break missingId;
            }

            id = R.id.llFont;
            FrameLayout llFont = ViewBindings.findChildViewById(rootView, id);
            if (llFont == null) {
                break missingId;
            }

            id = R.id.llLeft;
            FrameLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.llLine;
            FrameLayout llLine = ViewBindings.findChildViewById(rootView, id);
            if (llLine == null) {
                break missingId;
            }

            id = R.id.llOri;
            FrameLayout llOri = ViewBindings.findChildViewById(rootView, id);
            if (llOri == null) {
                break missingId;
            }

            id = R.id.ll_paragraph;
            LinearLayout llParagraph = ViewBindings.findChildViewById(rootView, id);
            if (llParagraph == null) {
                break missingId;
            }

            id = R.id.llTimeout;
            FrameLayout llTimeout = ViewBindings.findChildViewById(rootView, id);
            if (llTimeout == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // The root is used directly for rootLayout because findChildViewById only searches
            // below the root. This cast throws ClassCastException if the root is not a
            // ConstraintLayout, and it does so before any later lookup runs.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.sb_auto_origin;
            SwitchButton sbAutoOrigin = ViewBindings.findChildViewById(rootView, id);
            if (sbAutoOrigin == null) {
                break missingId;
            }

            id = R.id.sb_long_press;
            SwitchButton sbLongPress = ViewBindings.findChildViewById(rootView, id);
            if (sbLongPress == null) {
                break missingId;
            }

            id = R.id.sb_volume;
            SwitchButton sbVolume = ViewBindings.findChildViewById(rootView, id);
            if (sbVolume == null) {
                break missingId;
            }

            id = R.id.sb_volume_audio;
            SwitchButton sbVolumeAudio = ViewBindings.findChildViewById(rootView, id);
            if (sbVolumeAudio == null) {
                break missingId;
            }

            id = R.id.tv_anim;
            TextView tvAnim = ViewBindings.findChildViewById(rootView, id);
            if (tvAnim == null) {
                break missingId;
            }

            // The four close-light text views are looked up one at a time in number order, and
            // each is required like every other view.
            id = R.id.tvCloseLightMin1;
            TextView tvCloseLightMin1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseLightMin1 == null) {
                break missingId;
            }

            id = R.id.tvCloseLightMin2;
            TextView tvCloseLightMin2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseLightMin2 == null) {
                break missingId;
            }

            id = R.id.tvCloseLightMin3;
            TextView tvCloseLightMin3 = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseLightMin3 == null) {
                break missingId;
            }

            id = R.id.tvCloseLightMin4;
            TextView tvCloseLightMin4 = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseLightMin4 == null) {
                break missingId;
            }

            // tv_default is read into an ImageView, so the view under that id must be an ImageView
            // or one of its subclasses.
            id = R.id.tv_default;
            ImageView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tvFont;
            TextView tvFont = ViewBindings.findChildViewById(rootView, id);
            if (tvFont == null) {
                break missingId;
            }

            id = R.id.tvLine;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tvOri;
            TextView tvOri = ViewBindings.findChildViewById(rootView, id);
            if (tvOri == null) {
                break missingId;
            }

            id = R.id.tv_paragraph;
            TextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
            if (tvParagraph == null) {
                break missingId;
            }

            // The arguments are positional and many share a type. Reordering them here, or in the
            // constructor, would still compile but bind fields to the wrong views. The cast of
            // rootView repeats the one already made for rootLayout, so it cannot fail at this
            // point.
            return new ActivityReadBookSettingBinding((ConstraintLayout) rootView, cbReadFav,
                    cbReadOther, cbReadTextStyle, flStyle, groupChoice, ivBack, ivDui, ivLoveLeft,
                    ivLoveRight, ivStyle, layoutOther, layoutReadFav, layoutReadUi, llAnim, llBac,
                    llBooksUri, llFont, llLeft, llLine, llOri, llParagraph, llTimeout, llTop,
                    rootLayout, sbAutoOrigin, sbLongPress, sbVolume, sbVolumeAudio, tvAnim,
                    tvCloseLightMin1, tvCloseLightMin2, tvCloseLightMin3, tvCloseLightMin4,
                    tvDefault, tvFont, tvLine, tvOri, tvParagraph);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // package:type/name string for the message, and it throws Resources.NotFoundException
        // itself if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers get either a complete binding or an
        // exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
