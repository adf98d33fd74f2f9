package unnamed;

/**
 * A room track (audio, video or data) that can be switched on and off.
 */
public interface MediaTrack {
    boolean isEnabled();
}
