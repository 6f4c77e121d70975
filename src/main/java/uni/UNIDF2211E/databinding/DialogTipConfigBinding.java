/*
 * Keeps direct references to the views of the tip-configuration dialog layout, so callers can use
 * fields instead of repeated id lookups. A caller inflates the layout and passes its root to bind.
 * bind looks up 26 child views by id in a fixed order and throws at the first one it cannot find;
 * otherwise it hands them, with the root cast to NestedScrollView, to the constructor. getRoot
 * then returns that same root, for example to set as the dialog's content. The fields are final
 * and set once, and the class holds no other state.
 */
package uni.UNIDF2211E.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.words.scanner.R;

import uni.UNIDF2211E.ui.widget.DetailSeekBar;
import uni.UNIDF2211E.ui.widget.text.AccentTextView;

/**
 * Implementing ViewBinding lets AndroidX helpers that accept any ViewBinding reach the root
 * through getRoot without knowing this class.
 */
public final class DialogTipConfigBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to NestedScrollView. It is never looked up by id, and
     * it is the only value getRoot returns.
     */
    @NonNull
    public final NestedScrollView rootScrollView;
    /**
     * Filled from the view with id dsb_title_bottom. The other two seek bars come from
     * dsb_title_size and dsb_title_top. Each must be a DetailSeekBar, or the cast in bind throws.
     */
    @NonNull
    public final DetailSeekBar titleBottomSeekBar;
    @NonNull
    public final DetailSeekBar titleSizeSeekBar;
    @NonNull
    public final DetailSeekBar titleTopSeekBar;
    /**
     * The nine LinearLayout fields come from the ll_footer_*, ll_header_* and ll_tip_color ids.
     * For example, footerShowLayout is the view with id ll_footer_show.
     */
    @NonNull
    public final LinearLayout footerLeftLayout;
    @NonNull
    public final LinearLayout footerMiddleLayout;
    @NonNull
    public final LinearLayout footerRightLayout;
    @NonNull
    public final LinearLayout footerShowLayout;
    @NonNull
    public final LinearLayout headerLeftLayout;
    @NonNull
    public final LinearLayout headerMiddleLayout;
    @NonNull
    public final LinearLayout headerRightLayout;
    @NonNull
    public final LinearLayout headerShowLayout;
    @NonNull
    public final LinearLayout tipColorLayout;
    /**
     * The three buttons come from rb_title_mode1, rb_title_mode2 and rb_title_mode3, and
     * titleModeGroup comes from rg_title_mode. Each button is kept as its own field, apart from
     * the group.
     */
    @NonNull
    public final RadioButton titleMode1Button;
    @NonNull
    public final RadioButton titleMode2Button;
    @NonNull
    public final RadioButton titleMode3Button;
    @NonNull
    public final RadioGroup titleModeGroup;
    @NonNull
    public final TextView footerLeftText;
    @NonNull
    public final TextView footerMiddleText;
    @NonNull
    public final TextView footerRightText;
    @NonNull
    public final TextView footerShowText;
    @NonNull
    public final TextView headerLeftText;
    @NonNull
    public final TextView headerMiddleText;
    /**
     * This is the only text field typed as AccentTextView. bind casts the tv_header_padding view
     * to that class, so a plain TextView at that id would fail the cast.
     */
    @NonNull
    public final AccentTextView headerPaddingText;
    @NonNull
    public final TextView headerRightText;
    @NonNull
    public final TextView headerShowText;
    @NonNull
    public final TextView tipColorText;

    public DialogTipConfigBinding(@NonNull NestedScrollView rootScrollView, @NonNull DetailSeekBar titleBottomSeekBar,
            @NonNull DetailSeekBar titleSizeSeekBar, @NonNull DetailSeekBar titleTopSeekBar,
            @NonNull LinearLayout footerLeftLayout, @NonNull LinearLayout footerMiddleLayout,
            @NonNull LinearLayout footerRightLayout, @NonNull LinearLayout footerShowLayout,
            @NonNull LinearLayout headerLeftLayout, @NonNull LinearLayout headerMiddleLayout,
            @NonNull LinearLayout headerRightLayout, @NonNull LinearLayout headerShowLayout,
            @NonNull LinearLayout tipColorLayout, @NonNull RadioButton titleMode1Button,
            @NonNull RadioButton titleMode2Button, @NonNull RadioButton titleMode3Button,
            @NonNull RadioGroup titleModeGroup, @NonNull TextView footerLeftText,
            @NonNull TextView footerMiddleText, @NonNull TextView footerRightText,
            @NonNull TextView footerShowText, @NonNull TextView headerLeftText,
            @NonNull TextView headerMiddleText, @NonNull AccentTextView headerPaddingText,
            @NonNull TextView headerRightText, @NonNull TextView headerShowText,
            @NonNull TextView tipColorText) {
        // Plain assignments only: the binding never copies or wraps the views, so changes made
        // through a field act on the live view hierarchy.
        this.rootScrollView = rootScrollView;
        this.titleBottomSeekBar = titleBottomSeekBar;
        this.titleSizeSeekBar = titleSizeSeekBar;
        this.titleTopSeekBar = titleTopSeekBar;
        this.footerLeftLayout = footerLeftLayout;
        this.footerMiddleLayout = footerMiddleLayout;
        this.footerRightLayout = footerRightLayout;
        this.footerShowLayout = footerShowLayout;
        this.headerLeftLayout = headerLeftLayout;
        this.headerMiddleLayout = headerMiddleLayout;
        this.headerRightLayout = headerRightLayout;
        this.headerShowLayout = headerShowLayout;
        this.tipColorLayout = tipColorLayout;
        this.titleMode1Button = titleMode1Button;
        this.titleMode2Button = titleMode2Button;
        this.titleMode3Button = titleMode3Button;
        this.titleModeGroup = titleModeGroup;
        this.footerLeftText = footerLeftText;
        this.footerMiddleText = footerMiddleText;
        this.footerRightText = footerRightText;
        this.footerShowText = footerShowText;
        this.headerLeftText = headerLeftText;
        this.headerMiddleText = headerMiddleText;
        this.headerPaddingText = headerPaddingText;
        this.headerRightText = headerRightText;
        this.headerShowText = headerShowText;
        this.tipColorText = tipColorText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static DialogTipConfigBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a lookup returns null, id still holds that view's
        // id. The error message after the block relies on this.
        int id;
        // The only normal exit from this block is the return inside the innermost check. When any
        // check fails, control drops out of the remaining nested blocks to the code after the
        // block.
        missingId: {
            id = R.id_2.dsb_title_bottom;
            // A view that exists under this id but has another class throws ClassCastException
            // here, instead of producing the missing-view error below.
            DetailSeekBar titleBottomSeekBar = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
            // Each null check guards every later lookup. If dsb_title_size is missing, for
            // example, none of the 24 lookups after it run, and id stays on dsb_title_size.
            if (titleBottomSeekBar != null) {
                id = R.id_2.dsb_title_size;
                DetailSeekBar titleSizeSeekBar = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
                if (titleSizeSeekBar != null) {
                    id = R.id_2.dsb_title_top;
                    DetailSeekBar titleTopSeekBar = (DetailSeekBar) ViewBindings.findChildViewById(rootView, id);
                    if (titleTopSeekBar != null) {
                        id = R.id_2.ll_footer_left;
                        LinearLayout footerLeftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (footerLeftLayout != null) {
                            id = R.id_2.ll_footer_middle;
                            LinearLayout footerMiddleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (footerMiddleLayout != null) {
                                id = R.id_2.ll_footer_right;
                                LinearLayout footerRightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (footerRightLayout != null) {
                                    id = R.id_2.ll_footer_show;
                                    LinearLayout footerShowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (footerShowLayout != null) {
                                        id = R.id_2.ll_header_left;
                                        LinearLayout headerLeftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (headerLeftLayout != null) {
                                            id = R.id_2.ll_header_middle;
                                            LinearLayout headerMiddleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (headerMiddleLayout != null) {
                                                id = R.id_2.ll_header_right;
                                                LinearLayout headerRightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (headerRightLayout != null) {
                                                    id = R.id_2.ll_header_show;
                                                    LinearLayout headerShowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (headerShowLayout != null) {
                                                        id = R.id_2.ll_tip_color;
                                                        LinearLayout tipColorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (tipColorLayout != null) {
                                                            id = R.id_2.rb_title_mode1;
                                                            RadioButton titleMode1Button = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                            if (titleMode1Button != null) {
                                                                id = R.id_2.rb_title_mode2;
                                                                RadioButton titleMode2Button = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                if (titleMode2Button != null) {
                                                                    id = R.id_2.rb_title_mode3;
                                                                    RadioButton titleMode3Button = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                    if (titleMode3Button != null) {
                                                                        id = R.id_2.rg_title_mode;
                                                                        RadioGroup titleModeGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                                                        if (titleModeGroup != null) {
                                                                            id = R.id_2.tv_footer_left;
                                                                            TextView footerLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (footerLeftText != null) {
                                                                                id = R.id_2.tv_footer_middle;
                                                                                TextView footerMiddleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (footerMiddleText != null) {
                                                                                    id = R.id_2.tv_footer_right;
                                                                                    TextView footerRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (footerRightText != null) {
                                                                                        id = R.id_2.tv_footer_show;
                                                                                        TextView footerShowText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (footerShowText != null) {
                                                                                            id = R.id_2.tv_header_left;
                                                                                            TextView headerLeftText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (headerLeftText != null) {
                                                                                                id = R.id_2.tv_header_middle;
                                                                                                TextView headerMiddleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (headerMiddleText != null) {
                                                                                                    id = R.id_2.tv_header_padding;
                                                                                                    // The cast needs the layout element at
                                                                                                    // tv_header_padding to be an AccentTextView or a
                                                                                                    // subclass of it.
                                                                                                    AccentTextView headerPaddingText = (AccentTextView) ViewBindings.findChildViewById(rootView, id);
if (headerPaddingText != null) {
                                                                                                    id = R.id_2.tv_header_right;
                                                                                                    TextView headerRightText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (headerRightText != null) {
                                                                                                    id = R.id_2.tv_header_show;
                                                                                                    TextView headerShowText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (headerShowText != null) {
                                                                                                    id = R.id_2.tv_tip_color;
                                                                                                    TextView tipColorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tipColorText != null) {
                                                                                                    // Reached only when all 26 lookups returned non-null
                                                                                                    // views, so every constructor argument is non-null,
                                                                                                    // and all fields hold found views.
                                                                                                    return new DialogTipConfigBinding((NestedScrollView) rootView, titleBottomSeekBar,
            titleSizeSeekBar, titleTopSeekBar, footerLeftLayout, footerMiddleLayout,
            footerRightLayout, footerShowLayout, headerLeftLayout, headerMiddleLayout,
            headerRightLayout, headerShowLayout, tipColorLayout, titleMode1Button,
            titleMode2Button, titleMode3Button, titleModeGroup, footerLeftText,
            footerMiddleText, footerRightText, footerShowText, headerLeftText, headerMiddleText,
            headerPaddingText, headerRightText, headerShowText, tipColorText);
}
}
}
}
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric id into its full
        // resource name, so a missing tv_tip_color is reported by name rather than as a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing, rather than returning null, means a caller never gets a binding with absent
        // views. A caller that wants to recover from a layout without these views has to catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
