/*
 * Listener for video playback events, each identified by an ActionSource that is usually a
 * VideoEvent. Start and end get the event alone, and progress also gets a progress value.
 * ExpressRoot.dispatchVideoEvent installs such a listener on its video view.
 */
package xyz.calretra.ad;

import app.ads.ActionSource;
import core.EventListener;

/**
 * 视频事件监听
 */
public interface VideoEventListener extends EventListener<VideoErrorEvent> {
    /**
     * 事件枚举
     */
    enum VideoEvent implements ActionSource {
        /**
         * 播放开始
         */
        VIDEO_START(542, "play_start"),
        /**
         * 播放中
         */
        VIDEO_PROCESS(33, "play_process"),
        /**
         * 播放结束
         */
        VIDEO_FINISHED(555, "play_end"),
        /**
         * 有效播放
         */
        VIDEO_PLAY_VALID(557, "video play valid");

        /**
         * Only the code is exposed through ActionSource; the event name is kept in the constant.
         */
        private final int eventCode;
        private final String eventName;

        VideoEvent(int eventCode, String eventName) {
            this.eventCode = eventCode;
            this.eventName = eventName;
        }

        /**
         * Returns a new array on each call, in declaration order, so callers may change it.
         */
        public static VideoEvent[] allValues() {
            return new VideoEvent[]{VIDEO_START, VIDEO_PROCESS, VIDEO_FINISHED, VIDEO_PLAY_VALID};
        }

        @Override
        public int getEventCode() {
            return eventCode;
        }
    }

    /**
     * 视频播放开始事件
     *
     * @param videoEvent {@link VideoEvent} 枚举
     */
    void onEventStart(ActionSource videoEvent);

    /**
     * 视频播放结束事件
     *
     * @param videoEvent {@link VideoEvent} 枚举
     */
    void onEventEnd(ActionSource videoEvent);

    /**
     * 视频播放进度事件
     *
     * @param videoEvent   {@link VideoEvent} 枚举
     * @param videoProcess 视频播放进度
     */
    void onEventProgress(ActionSource videoEvent, int videoProcess);
}
