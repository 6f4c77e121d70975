/*
 * Wraps a VideoView that fills this layout and relays its callbacks to one listener. render only
 * sets the URI from the asset; playback begins on resume, which sends the start event once and
 * starts a main-thread loop that reports progress until pause, release, completion or an error
 * removes it. The mute choice is kept in a field so it can be applied once the player is prepared.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.VideoView;

/**
 * The video child: it plays its asset's video while the ad is resumed and tells the listener of
 * the start, the progress (percent, every PROGRESS_INTERVAL_MS), the end and errors.
 */
public class VideoPlayerView extends BaseSlideView {
    public static final long PROGRESS_INTERVAL_MS = 1000;

    public final VideoView videoView;
    /**
     * Bound to the main looper so the progress loop runs on the UI thread, where the VideoView is
     * read.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public VideoEventListener listener;
    public MediaPlayer player;
    public boolean muted;
    public boolean started;

    /**
     * Reposts itself each second; at 4500 ms of a 30000 ms video it reports 4500 * 100 / 30000 =
     * 15, using integer division. A duration of zero or less skips the report but keeps the loop
     * going.
     */
    public final Runnable progress = new Runnable() {
        @Override
        public void run() {
            int duration = videoView.getDuration();
            if (listener != null && duration > 0) {
                listener.onEventProgress(VideoEventListener.VideoEvent.VIDEO_PROCESS, videoView.getCurrentPosition() * 100 / duration);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public VideoPlayerView(Context context) {
        super(context);
        videoView = new VideoView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.addRule(CENTER_IN_PARENT);
        addView(videoView, params);
        videoView.setOnPreparedListener(mp -> {
            player = mp;
            // Applies a mute chosen before preparation, when there was no player to change yet.
            setMute(muted);
        });
        videoView.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progress);
            if (listener != null) {
                listener.onEventEnd(VideoEventListener.VideoEvent.VIDEO_FINISHED);
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            handler.removeCallbacks(progress);
            if (listener != null) {
                listener.onEventArgs(new VideoErrorEvent(what, extra));
            }
            // Returning true marks the error handled, so VideoView does not show its own error
            // dialog.
            return true;
        });
    }

    public void setVideoEventListener(VideoEventListener listener) {
        this.listener = listener;
    }

    public void setMute(boolean muted) {
        this.muted = muted;
        if (player != null) {
            player.setVolume(muted ? 0 : 1, muted ? 0 : 1);
        }
    }

    @Override
    public void render(ViewActionCallback callback) {
        String url = assetModel != null && assetModel.getVideo() != null ? assetModel.getVideo().getVideoUrl() : null;
        // Covers a missing asset, a missing video and a null or empty URL alike.
        if (TextUtils.isEmpty(url)) {
            callback.onRenderFailed(scopeViewID);
            return;
        }
        videoView.setVideoURI(Uri.parse(url));
        callback.onRenderSuccess(scopeViewID);
    }

    @Override
    public void resume() {
        videoView.start();
        // Nothing in this class clears started, so a resume after pause sends no second start
        // event.
        if (!started) {
            started = true;
            if (listener != null) {
                listener.onEventStart(VideoEventListener.VideoEvent.VIDEO_START);
            }
        }
        handler.post(progress);
    }

    @Override
    public void pause() {
        handler.removeCallbacks(progress);
        videoView.pause();
    }

    @Override
    public void release() {
        handler.removeCallbacks(progress);
        videoView.stopPlayback();
    }

    /** The root learns of its video view here, so that it can hand the video events on. */
    @Override
    public void setExpressRoot(ExpressRoot expressRoot) {
        this.expressRoot = expressRoot;
        expressRoot.setVideoView(this);
    }
}
