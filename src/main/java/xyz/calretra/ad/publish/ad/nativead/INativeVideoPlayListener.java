/*
 * Set through setVideoPlayListener; reports when a native item's video starts and when it
 * completes.
 */
package xyz.calretra.ad.publish.ad.nativead;

/**
 * 视频播放。
 */
public interface INativeVideoPlayListener {
    void onVideoPlay();

    void onVideoPlayCompleted();
}
