/*
 * Shows a template element's text and, when the element has a countdown, replaces that text with a
 * running seconds count. setRenderModel applies size, colour and alignment. render paints the
 * background, sets the text, builds the Countdown and then reports success under the scope id. The
 * root's resume starts or continues the countdown, pause holds it and release cancels it. onEnded
 * restores the plain text and may click the view itself.
 */
package xyz.calretra.ad;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import ads.ResourceResolver;
import app.ads.IntAnimator;
import app.ads.StyleUtil;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.asset.AssetModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.RenderModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.text.TextModel;
import xyz.calretra.ad.model.impl.resp.ad.resp.seatbid.bid.media.ad.display.nativ.render.view.ViewModel;
import xyz.calretra.common.v2.tool.str.StringUtil;

/**
 * A text child: its element's text, size (sp), colour, alignment and background. An element with a
 * countDownTime counts down from it in whole seconds after its title while the ad is resumed
 * ("跳过 5"), and with autoClose 1 clicks itself at zero.
 */
public class BaseExpressView extends AppCompatTextView implements ExpressChild {
    /**
     * Set by setRenderModel, which has to run before render, getLayer or any Countdown, since
     * these read it without a null check.
     */
    public RenderModel renderModel;
    public ExpressRoot expressRoot;
    public String scopeViewID;
    public IntAnimator countdown;
    /**
     * Set once the countdown finishes, so a later resume does not start it over; cleared each time
     * render builds a new Countdown.
     */
    private boolean countdownEnded;

    public BaseExpressView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void setRenderModel(RenderModel renderModel) {
        this.renderModel = renderModel;
        TextModel text = renderModel.getTextModel();
        // A size of zero or less keeps the view's current text size.
        if (text.getFontSize() > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, text.getFontSize());
        }
        if (StringUtil.isValidColor(text.getTextColor())) {
            setTextColor(Color.parseColor(text.getTextColor()));
        }
        // Any align other than "center" or "right", null included, falls to START; vertical
        // centring is added in every case.
        int horizontal = "center".equals(text.getTextAlign()) ? Gravity.CENTER_HORIZONTAL
                : "right".equals(text.getTextAlign()) ? Gravity.END : Gravity.START;
        setGravity(horizontal | Gravity.CENTER_VERTICAL);
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /** A text shows no asset. */
    @Override
    public void setAssetModel(AssetModel assetModel) {
    }

    public void updateText() {
        if (renderModel != null) {
            setText(renderModel.getTextModel().getText());
        }
    }

    @Override
    public void render(ViewActionCallback callback) {
        ViewModel viewModel = renderModel.getViewModel();
        // Without layout params the height is 0; max() also turns the negative MATCH_PARENT or
        // WRAP_CONTENT into 0 as the base for a percentage corner radius.
        int height = getLayoutParams() != null ? getLayoutParams().height : 0;
        StyleUtil.applyBackground(getContext(), this, ResourceResolver.getInstance().resolve(viewModel.getBackground()),
                StringUtil.parseInt(viewModel.getBorderWidth()), viewModel.getBorderColor(),
                StyleUtil.parseSize(viewModel.getCornerRadius(), Math.max(height, 0)));
        updateText();
        // Milliseconds are truncated to whole seconds: 5900 gives 5, and anything under 1000 gives
        // 0, so no countdown is built.
        int seconds = (int) (renderModel.countDownTime / 1000);
        if (seconds > 0) {
            countdownEnded = false;
            // The constructor already shows the first count, but the animator only starts on
            // resume.
            countdown = new Countdown(seconds);
        }
        callback.onRenderSuccess(scopeViewID);
    }

    public class Countdown extends IntAnimator {
        public Countdown(int seconds) {
            // Animates the integer from seconds down to 0 over seconds × 1000 ms, e.g. 5 to 0 in
            // 5000 ms.
            super(seconds, 0, seconds * 1000L);
            // A null interpolator makes ValueAnimator linear, so each value lasts about one
            // second.
            animator.setInterpolator(null);
            showSeconds(seconds);
        }

        @Override
        public void onUpdate(ValueAnimator animation) {
            showSeconds((Integer) animation.getAnimatedValue());
        }

        @Override
        public void onEnded(Animator animation) {
            countdownEnded = true;
            updateText();
            // With autoClose 1 the view fires its own click listener, whatever the tree wired to
            // it.
            if (renderModel.autoClose == 1) {
                performClick();
            }
        }

        private void showSeconds(int seconds) {
            String title = renderModel.getTextModel().getText();
            // A title "Skip" at 3 shows "Skip 3"; an empty title shows just "3"; at 0 the title
            // alone is shown.
            setText(seconds > 0 ? (TextUtils.isEmpty(title) ? "" : title + " ") + seconds : title);
        }
    }

    @Override
    public void resume() {
        if (countdown != null) {
            // A paused animator continues where it stopped. One that was never started starts from
            // the top, unless it already ended.
            if (countdown.animator.isPaused()) {
                countdown.animator.resume();
            } else if (!countdown.animator.isStarted() && !countdownEnded) {
                countdown.start();
            }
        }
    }

    @Override
    public void pause() {
        if (countdown != null) {
            countdown.pause();
        }
    }

    @Override
    public void release() {
        if (countdown != null) {
            countdown.animator.cancel();
        }
    }

    @Override
    public ExpressRoot getExpressRoot() {
        return expressRoot;
    }

    @Override
    public void setExpressRoot(ExpressRoot expressRoot) {
        this.expressRoot = expressRoot;
    }

    @Override
    public int getLayer() {
        return renderModel.getLayer();
    }

    @Override
    public String getScopeViewID() {
        return scopeViewID;
    }

    @Override
    public void setScopeViewID(String scopeViewID) {
        this.scopeViewID = scopeViewID;
        setId(StringUtil.parseInt(scopeViewID));
    }
}
