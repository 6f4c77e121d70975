package ad.video;

/**
 * State of the Alliance video player, shared by its event listener and decorator.
 */
public final class VideoPlayerState {
    public enum PlayerStatus {
        ERROR
    }

    public PlayerStatus status;

    public interface AudioStateListener {
        void onAudioStateChanged(boolean audioOn);
    }

    public interface ActionListener {
        void onAction();
    }
}
