/*
 * Builds the overlay for an ad video and keeps it in step with a MediaPlayer. createView stores
 * the audio listener, creates a full-size FrameLayout holding an ImageView audio button, and sets
 * the first audio state. Clicks then switch between state 1 (volume 1.0, audio-on icon) and state
 * 2 (volume 0, audio-off icon), and each switch is reported to the listener. A CountDownHandler
 * placed in countDownHandler and sent one message rewrites countDownText every second. Helper
 * methods turn a SeekBar into a display-only progress line and give views rounded backgrounds
 * sized in dp.
 */
package ad.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alliance.ssp.ad.manager.AdManager;

import ad.log.AdLog;

public final class VideoDecorator {
    public Context context;
    /**
     * Holds the last value passed through setAudioState, and stays 0 until a call gets past that
     * method's null checks.
     */
    public int audioState = 0;
    public ImageView audioButton;
    public TextView countDownText;
    public FrameLayout container = null;
    /**
     * The countdown reposts itself through this field, not through its own instance, so this field
     * must hold the CountDownHandler for the loop to go on. If it is null, handleMessage throws,
     * the exception is caught and logged, and the loop stops.
     */
    public Handler countDownHandler;
    public VideoPlayerState.AudioStateListener audioListener;
    // 对应不同的视频状态
    public VideoPlayerState videoState;
    // 媒体播放器类
    public MediaPlayer mediaPlayer;

    // 静态内部类Handler，扩持自android.os.Handler类
    public static final class CountDownHandler extends Handler {
        public final VideoDecorator decorator;
        public CountDownHandler(VideoDecorator decorator, Looper loop) {
            super(loop);
            this.decorator = decorator;
        }

        /**
         * Each message reposts message 0 after 1000 ms, so one first send keeps it ticking until
         * countDownText or mediaPlayer is null. While the player is paused the text is left as it
         * is and only the repost happens.
         */
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            try {
                VideoDecorator decorator = this.decorator;
                if (decorator.countDownText == null) {
                    AdLog.d("ADallianceLog", "VideoUtils: countDownText is null");
                    return;
                }
                MediaPlayer mediaPlayer = decorator.mediaPlayer;
                if (mediaPlayer == null) {
                    AdLog.d("ADallianceLog", "VideoUtils: mediaPlayer is null");
                    return;
                }
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    decorator.countDownHandler.sendEmptyMessageDelayed(0, 1000L);
                    return;
                }

                // Milliseconds left times 0.001, truncated to whole seconds: duration 95500 and
                // position 10000 give 85500 * 0.001 = 85.5, so 85. At or past the end the label
                // stays at 00:00 and the loop keeps running.
                int remainTime = (int) ((decorator.mediaPlayer.getDuration() - decorator.mediaPlayer.getCurrentPosition()) * 0.001);
                AdLog.e("ADallianceLog", "VideoUtils: remainTime = " + remainTime);
                if (remainTime <= 0) {
                    decorator.countDownText.setText("00:00");
                    decorator.countDownHandler.sendEmptyMessageDelayed(0, 1000L);
                    return;
                }

                // 85 seconds splits into minute 1 and second 25, shown as 01:25. Minutes are
                // padded only below 10, so 6000 seconds shows as 100:00.
                int minute = remainTime / 60;
                int second = remainTime % 60;
                String minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
                String secondStr = second < 10 ? "0" + second : String.valueOf(second);

                decorator.countDownText.setText(minuteStr + ":" + secondStr);
                decorator.countDownHandler.sendEmptyMessageDelayed(0, 1000L);
            } catch (Exception e) {
                AdLog.d("ADallianceLog", "VideoUtils: task_countDown exception, e = " + e.getMessage());
            }
        }
    }

    /**
     * Passes every click to the given ActionListener; the decorator reference is only stored.
     */
    public static final class ButtonClickListener implements View.OnClickListener {
        public final VideoDecorator decorator;
        public final VideoPlayerState.ActionListener listener;

        public ButtonClickListener(VideoDecorator decorator, VideoPlayerState.ActionListener listener) {
            this.decorator = decorator;
            this.listener = listener;
        }

        public final void onClick(View view) {
            this.listener.onAction();
        }
    }

    public VideoDecorator(Context context, MediaPlayer mediaPlayer) {
        this.context = context;
        this.mediaPlayer = mediaPlayer;
    }

    // 设置 SeekBar 的样式，包括颜色、大小、位置等，并且只保留进度条;
    // @protectedSeekBar 要设置样式的进度条;
    // @progressColor 进度条的颜色;@fullBgColor 背景颜色;
    public static SeekBar styleSeekBar(SeekBar protectedSeekBar, String progressColor, String fullBgColor) {
        // 定义内边距
        protectedSeekBar.setPadding(0, 0, 0, 0);
        // 外边距，视频底部
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom gravity and zero margins pin the bar to the lower edge of the video container
        // with no gap.
        params.gravity = Gravity.BOTTOM;
        params.setMargins(0, 0, 0, 0);
        protectedSeekBar.setLayoutParams(params);
        // 设置 SeekBar 的进度颜色
        protectedSeekBar.getProgressDrawable().setColorFilter(Color.parseColor(progressColor), PorterDuff.Mode.SRC_IN);
        // 获取 SeekBar 的背景色遮罩
        Drawable drawable = protectedSeekBar.getBackground();
        // A SeekBar may have no background drawable, hence the check. Both color strings go
        // through Color.parseColor, which throws IllegalArgumentException for text it cannot
        // parse.
        if (drawable != null) {
            // 设置背景色的滤镜
            drawable.setColorFilter(Color.parseColor(fullBgColor), PorterDuff.Mode.SRC_IN);
        }
        // 设置 SeekBar 的滑块
        protectedSeekBar.setThumb(null);
        // 拦截触摸事件，禁止拖动 SeekBar
        protectedSeekBar.setOnTouchListener((view, event) -> consumeTouch(view, event));

        // The same instance comes back, changed in place: it has no thumb, and its touch listener
        // consumes every event, so it shows progress but cannot be dragged.
        return protectedSeekBar;
    }

    /**
     * Returning true marks each touch as consumed, so the SeekBar's own drag handling never sees
     * it.
     */
    public static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    /**
     * 添加框体与视频音声 button，并设置 button 点击事件。
     * @param audioState 音声状态
     * @param listener 音声状态变化的监听器
     * @return FrameLayout 框体
     */
    public final View createView(boolean audioState, VideoPlayerState.AudioStateListener listener) {
        // The listener, container and button are assigned before setAudioState because its guard
        // needs them, along with a non-null mediaPlayer. Without a player the first state is only
        // logged, no icon is set and audioState stays 0.
        this.audioListener = listener;

        this.container = new FrameLayout(this.context);
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerParams.gravity = Gravity.CENTER;
        this.container.setLayoutParams(containerParams);

        this.audioButton = new ImageView(this.context);

        // false selects state 1 (sound on); true selects state 2 (muted).
        if (!audioState) {
            this.setAudioState(1);
        } else {
            this.setAudioState(2);
        }

        this.audioButton.setOnClickListener((view) -> this.onAudioButtonClick(view));
        this.container.addView(this.audioButton);
        return this.container;
    }

    /**
     * Any state other than 1, including the starting 0, switches to 1; only state 1 switches to 2.
     */
    private void onAudioButtonClick(View view) {
        AdLog.info("ADallianceLog", "VideoUtils: listener audio btn click");
        if (this.audioState == 1) {
            this.setAudioState(2);
        } else {
            this.setAudioState(1);
        }

    }

    // 1: 开启声音; 2: 静音
    public final void setAudioState(int state) {
        if (this.container != null && this.audioButton != null && this.mediaPlayer != null && this.audioListener != null) {
            try {
                if (state != 1) {
                    if (state == 2) {
                        // The volume changes only while the player is playing. When it is paused,
                        // the icon and the listener still switch but the player's volume is left
                        // unchanged.
                        if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                            this.mediaPlayer.setVolume(0.0F, 0.0F);
                        }

                        this.audioButton.setImageResource(com.alliance.ssp.ad.R.drawable.nmadssp_audio_off);
                        this.audioListener.onAudioStateChanged(false);
                    } else {
                        // An unknown value is logged here, yet the assignment below still stores
                        // it in audioState.
                        AdLog.d("ADallianceLog", "VideoUtils: invalid audio state");
                    }
                } else {
                    if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
                        this.mediaPlayer.setVolume(1.0F, 1.0F);
                    }

                    this.audioButton.setImageResource(com.alliance.ssp.ad.R.drawable.nmadssp_audio_on);
                    this.audioListener.onAudioStateChanged(true);
                }

                this.audioState = state;
            } catch (Exception e) {
                // Exceptions are reported through AdManager under code 004, and audioState keeps
                // its old value.
                AdManager.getInstance().reportException("004", "VideoDecorator 001: " + e.getMessage(), e);
            }

        } else {
            AdLog.d("ADallianceLog", "VideoUtils: audio switch error");
        }
    }

    /**
     * Rounds to the nearest pixel for positive dp: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0,
     * so 28 px.
     */
    public final int dpToPx(float dp) {
        float density = this.context.getResources().getDisplayMetrics().density;
        return (int)(dp * density + 0.5F);
    }

    public final void setRoundedBackground(View view, String color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(color));
        // GradientDrawable takes eight radii as x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left. Each corner gets equal x and y here, giving circular corners.
        drawable.setCornerRadii(new float[]{(float)this.dpToPx(topLeft), (float)this.dpToPx(topLeft), (float)this.dpToPx(topRight), (float)this.dpToPx(topRight), (float)this.dpToPx(bottomRight), (float)this.dpToPx(bottomRight), (float)this.dpToPx(bottomLeft), (float)this.dpToPx(bottomLeft)});
        view.setBackground((Drawable)drawable);
    }
}
