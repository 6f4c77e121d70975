/*
 * Toggles the sound of the express root's video. When the host's root holds a VideoPlayerView, its
 * muted state is inverted; otherwise nothing happens, and the event code is ignored.
 */
package app.ads;

import xyz.calretra.ad.ExpressRoot;
import xyz.calretra.ad.VideoPlayerView;

/**
 * Turns the ad video's sound off or back on.
 */
public class VoiceSwitchAction extends BaseAd {
    @Override
    public void onAction(InteractionHost host, int eventCode) {
        ExpressRoot root = host.getExpressRoot();
        if (root != null && root.getVideoView() instanceof VideoPlayerView) {
            VideoPlayerView video = (VideoPlayerView) root.getVideoView();
            video.setMute(!video.muted);
        }
    }
}
