package xyz.calretra.ad;

/**
 * A playback error of an ad video: the player's what and extra codes.
 */
public class VideoErrorEvent {
    public final int what;
    public final int extra;

    public VideoErrorEvent(int what, int extra) {
        this.what = what;
        this.extra = extra;
    }
}
