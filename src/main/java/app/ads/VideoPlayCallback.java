/*
 * Callback pair reporting that video playback is running and has finished.
 */
package app.ads;

public interface VideoPlayCallback extends BaseCallback {

    /**
     * 视频播放中回调
     */
    void onVideoPlay();

    /**
     * 视频播放完成回调
     */
    void onVideoPlayCompleted();
}
