/*
 * Passes MediaPlayer events on to a controller Handler and runs two polling tasks while a video
 * plays. Building a MediaPlayerListener starts one HandlerThread and creates eventHandler on it.
 * onPrepared sends that handler to the controller inside message 65537, and eventHandler takes
 * 65539 to start polling, 65541 to pause it and 65544 to resume it. Polling sends the raw position
 * as 65542, reports percent progress, and sends 65543 the first time the position passes zero.
 * Completion and error go both to PlaybackCallback and out as 65538 and 65545; release() detaches
 * the player listeners and stops the tasks, executors and thread.
 */
package ad.video;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import ad.log.AdLog;

public final class VideoEventListener {
    public PlaybackCallback callback;
    public Handler eventHandler;
    /**
     * eventHandler holds this lock for the whole of each message it handles.
     */
    public final Object lock;
    public HandlerThread eventThread;
    /**
     * All polling and the 65539 branch read this field, not the player passed into the callbacks.
     * It must therefore be the same player, and it must be set before the first poll.
     */
    public MediaPlayer mediaPlayer;
    public MediaPlayerListener playerListener;
    public ScheduledFuture progressTask;
    public ScheduledFuture seekTask;
    public ScheduledExecutorService progressExecutor;
    public ScheduledExecutorService seekExecutor;
    public VideoPlayerState videoState;
    /**
     * Guards the single allowed HandlerThread.start(), since starting the same thread twice throws
     * IllegalThreadStateException. release() resets it together with eventThread.
     */
    public boolean threadStarted;
    public Handler videoControllerHandler;

    public VideoEventListener(@NonNull PlaybackCallback callback, @NonNull VideoPlayerState videoState, Handler handler) {
        this.threadStarted = false;
        this.lock = new Object();
        this.callback = callback;
        this.videoState = videoState;
        this.videoControllerHandler = handler;
    }


    /**
     * Does nothing when mediaPlayer is null, so the tasks, executors and thread are torn down only
     * while a player is attached. The player listeners are cleared first, so the player stops
     * calling into this object before its tasks are stopped.
     */
    public final void release() {
        AdLog.d("ADallianceLog", "VideoEventListener: start destroy listener");
        if (this.mediaPlayer == null) {
            AdLog.d("ADallianceLog", "VideoEventListener: destroy fail, player is null");
        } else {
            this.mediaPlayer.setOnPreparedListener(null);
            this.mediaPlayer.setOnCompletionListener(null);
            this.mediaPlayer.setOnErrorListener(null);
            this.mediaPlayer.setOnInfoListener(null);

            if (this.progressTask != null) {
                this.progressTask.cancel(true);
                this.progressTask = null;
            }

            if (this.seekTask != null) {
                this.seekTask.cancel(true);
                this.seekTask = null;
            }

            if (this.progressExecutor != null) {
                this.progressExecutor.shutdownNow();
                this.progressExecutor = null;
            }

            if (this.seekExecutor != null) {
                this.seekExecutor.shutdownNow();
                this.seekExecutor = null;
            }

            if (this.eventHandler != null) {
                this.eventHandler = null;
            }

            // quit() ends the looper. Resetting threadStarted lets a later MediaPlayerListener
            // create and start a fresh thread.
            if (this.eventThread != null) {
                this.eventThread.quit();
                this.eventThread = null;
                this.threadStarted = false;
            }

        }
    }

    /**
     * Called from player callbacks and the polling threads, it posts to videoControllerHandler's
     * thread. A null payload leaves msg.obj unset.
     */
    public final void sendEvent(int msgType, Object msgPayload) {
        if (this.videoControllerHandler == null) {
            AdLog.d("ADallianceLog", "VideoEventListener: videoControllerHandler is null");
        } else {
            Message msg = this.videoControllerHandler.obtainMessage();
            msg.what = msgType;
            if (msgPayload != null) {
                msg.obj = msgPayload;
            }

            this.videoControllerHandler.sendMessage(msg);
        }
    }

    /**
     * The constructor must run before any control message, because it creates eventHandler.
     * onPrepared must run before 65539, because it assigns both runnables, and scheduleAtFixedRate
     * throws NullPointerException on a null task.
     */
    public final class MediaPlayerListener implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
        public int duration;
        public Runnable progressRunnable;
        public Runnable seekRunnable;
        public int lastPosition = 0;
        public int lastProgress = 0;
        /**
         * Stays true once set and nothing here clears it, so a later 65539 will not report the
         * start of playback again.
         */
        public boolean seekReported = false;

        @Override
        public final void onPrepared(MediaPlayer mediaPlayer) {
            AdLog.info("ADallianceLog", "VideoEventListener: onPrepared");
            // 回调视频加载完成事件
            if (VideoEventListener.this.callback != null) {
                // The callback comes first. The controller message that follows hands eventHandler
                // to the controller's thread.
                VideoEventListener.this.callback.onPrepared2(mediaPlayer);
            }
            // 消息搬运工，将视频加载完成事件的消息发出去，以让相关方得到通知
            VideoEventListener.this.sendEvent(65537, VideoEventListener.this.eventHandler);
            // 记录视频进度的线程
            this.progressRunnable = () -> this.updateProgress();
            // 检测视频是否已开始播放的线程
            this.seekRunnable = () -> this.onSeekStart();
        }

        // 视频播放完成
        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            // Completion is ignored when videoState.status is ERROR; a null videoState counts as
            // not an error.
            AdLog.info("ADallianceLog", "VideoEventListener: onCompletion");
            // 如果不是错误状态
            if (VideoEventListener.this.videoState == null || VideoEventListener.this.videoState.status != VideoPlayerState.PlayerStatus.ERROR) {
                // 回调完成播放
                if (VideoEventListener.this.callback != null) {
                    VideoEventListener.this.callback.onCompletion2();
                }
                // 取消执行记录位置的线程
                if (VideoEventListener.this.progressTask != null) {
                    // Only progress polling is cancelled here; the start-detection task stops
                    // itself.
                    VideoEventListener.this.progressTask.cancel(true);
                }
                // 发出完成播放的消息
                VideoEventListener.this.sendEvent(65538, null);
            }
        }

        // 视频播放错误
        @Override
        public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            AdLog.d("ADallianceLog", "VideoEventListener: onError, what = " + what + ", extra = " + extra);
            // 回调错误
            if (VideoEventListener.this.callback != null) {
                VideoEventListener.this.callback.onError2(what, extra);
            }
            // 发出错误的消息
            VideoEventListener.this.sendEvent(65545, null);
            // 取消执行记录位置的线程
            if (VideoEventListener.this.progressTask != null) {
                VideoEventListener.this.progressTask.cancel(true);
            }
            // 停止检测开始播放的线程
            if (VideoEventListener.this.seekTask != null) {
                VideoEventListener.this.seekTask.cancel(true);
            }

            // Returning false leaves the error unhandled, which makes MediaPlayer also call
            // onCompletion. That call takes its normal path unless videoState.status is already
            // ERROR.
            return false;
        }

        // 视频播放信息
        @Override
        public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            AdLog.info("ADallianceLog", "VideoEventListener: onInfo, what = " + what + ", extra = " + extra);
            // 回调视频相关信息的事件
            if (VideoEventListener.this.callback != null) {
                VideoEventListener.this.callback.onInfo2(what, extra);
            }

            return false;
        }

        // 构造函数，在构建MediaPlayerListener对象时执行，创建 eventHandler 里面有管理消息的处理方法
        public MediaPlayerListener() {
            // Reuses any existing thread and starts it only once, but each new listener replaces
            // eventHandler with a fresh Handler on that looper.
            if (VideoEventListener.this.eventThread == null) {
                VideoEventListener.this.eventThread = new HandlerThread("VideoEventListener");
            }

            if (!VideoEventListener.this.threadStarted) {
                VideoEventListener.this.eventThread.start();
                VideoEventListener.this.threadStarted = true;
            }

            // getLooper() waits until the started thread has its looper, so all message handling
            // below runs on this background thread.
            VideoEventListener.this.eventHandler = new Handler(VideoEventListener.this.eventThread.getLooper()) {
                public final void handleMessage(Message msg) {
                    // 加锁
                    synchronized(VideoEventListener.this.lock) {
                        // 取出内容
                        int eventType = msg.what;
                        AdLog.info("ADallianceLog", "VideoEventListener: get message = " + eventType);
                        // 根据内容做处理
                        switch (eventType) {
                            // 取消更新视频的播放进度
                            case 65541:
                                // Pausing zeroes lastPosition and lastProgress, so once polling
                                // resumes the next non-zero percentage is reported even if it
                                // matches the one before.
                                if (VideoEventListener.this.progressTask != null) {
                                    VideoEventListener.this.progressTask.cancel(true);
                                }
                                // 重置进度为0
                                MediaPlayerListener.this.lastPosition = 0;
                                MediaPlayerListener.this.lastProgress = 0;
                                break;
                            // 开始定时更新播放进度，并检测视频是否已开始播放
                            case 65539:
                                // The duration is read on the handler thread. Each executor is
                                // made once with a single thread, so runs of one task never
                                // overlap; progress polls every 100 ms and detection every 20 ms,
                                // both starting at once.
                                MediaPlayerListener.this.duration = MediaPlayerListener.this.getOuter().mediaPlayer.getDuration();
                                if (VideoEventListener.this.progressExecutor == null) {
                                    VideoEventListener.this.progressExecutor = Executors.newSingleThreadScheduledExecutor();
                                }

                                MediaPlayerListener.this.getOuter().progressTask = MediaPlayerListener.this.getOuter().progressExecutor.scheduleAtFixedRate(MediaPlayerListener.this.progressRunnable, 0L, 100L, TimeUnit.MILLISECONDS);
                                if (VideoEventListener.this.seekExecutor == null) {
                                    VideoEventListener.this.seekExecutor = Executors.newSingleThreadScheduledExecutor();
                                }

                                MediaPlayerListener.this.getOuter().seekTask = MediaPlayerListener.this.getOuter().seekExecutor.scheduleAtFixedRate(MediaPlayerListener.this.seekRunnable, 0L, 20L, TimeUnit.MILLISECONDS);
                                break;
                            // 重新开始定时更新播放进度
                            case 65544:
                                // Resumes only if 65539 has run before, since that is what leaves
                                // progressTask non-null. It reuses progressExecutor and replaces
                                // progressTask with the new future.
                                if (MediaPlayerListener.this.getOuter().progressTask != null) {
                                    MediaPlayerListener.this.getOuter().progressTask = MediaPlayerListener.this.getOuter().progressExecutor.scheduleAtFixedRate(MediaPlayerListener.this.progressRunnable, 0L, 100L, TimeUnit.MILLISECONDS);
                                }
                        }

                    }
                }
            };
        }

        final VideoEventListener getOuter() {
            return VideoEventListener.this;
        }

        /**
         * Runs every 100 ms on the progress executor's thread, so onProgress is called from that
         * thread. A non-positive duration skips the tick and fetches the duration again.
         */
        public final void updateProgress() {
            if (this.duration <= 0) {
                AdLog.d("ADallianceLog", "VideoEventListener: error: video length = " + this.duration + ", try again!");
                this.duration = VideoEventListener.this.mediaPlayer.getDuration();
            } else {
                int position;
                if (VideoEventListener.this.mediaPlayer == null) {
                    position = 0;
                } else {
                    position = VideoEventListener.this.mediaPlayer.getCurrentPosition();
                    // The position in milliseconds goes out as 65542 on every tick, before it is
                    // turned into seconds for lastPosition.
                    VideoEventListener.this.sendEvent(65542, position);
                    if (position > 0) {
                        position /= 1000;
                    }
                }

                if (this.lastPosition != position) {
                    this.lastPosition = position;
                }

                int progress = 0;
                if (VideoEventListener.this.mediaPlayer != null) {
                    int currentPosition = VideoEventListener.this.mediaPlayer.getCurrentPosition();
                    if (currentPosition > 0 && this.duration > 0) {
                        // Truncated percent: 7500 of 30000 ms gives 25. In a 30-second video one
                        // percent passes every 300 ms, so onProgress fires about that often rather
                        // than on every tick.
                        progress = (int) ((double) currentPosition / this.duration * 100.0);
                    }
                }

                if (this.lastProgress != progress) {
                    this.lastProgress = progress;
                    if (VideoEventListener.this.callback != null) {
                        VideoEventListener.this.callback.onProgress(progress);
                    }

                }
            }
        }

        /**
         * Runs every 20 ms until the position first exceeds 0, then sends 65543 and cancels its
         * own task. The current run finishes and no further runs start.
         */
        public final void onSeekStart() {
            if (!this.seekReported) {
                // 播放位置大于0，说明视频已开始播放
                if (VideoEventListener.this.mediaPlayer != null && VideoEventListener.this.mediaPlayer.getCurrentPosition() > 0) {
                    // 发出消息
                    VideoEventListener.this.sendEvent(65543, null);
                    // 只报告一次
                    this.seekReported = true;
                    // 取消本检测线程
                    if (VideoEventListener.this.seekTask != null) {
                        VideoEventListener.this.seekTask.cancel(true);
                    }
                }
            }
        }
    }

    /**
     * Each method runs on the thread that raised it: player events on MediaPlayer's callback
     * thread, and onProgress on the progress executor.
     */
    public interface PlaybackCallback {
        void onPrepared2(MediaPlayer mediaPlayer);

        void onCompletion2();

        void onReset();

        void onError2(int what, int extra);

        void onProgress(int progress);

        void onInfo2(int what, int extra);
    }



}
