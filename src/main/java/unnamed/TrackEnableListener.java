package unnamed;

/**
 * Told when a local track of the room is switched on or off, so the other peers can hear of it.
 */
public interface TrackEnableListener {
    void setVideoEnable(String id, String trackName, boolean enabled);

    void setAudioEnable(String id, String trackName, boolean enabled);
}
