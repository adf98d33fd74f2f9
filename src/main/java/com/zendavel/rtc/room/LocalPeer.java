package com.zendavel.rtc.room;

import java.util.Map;

/**
 * The local side of a room, with the tracks it publishes, keyed by track name.
 */
public interface LocalPeer {
    String getId();

    Map<String, LocalAudioTrack> getAudioTracks();

    Map<String, LocalVideoTrack> getVideoTracks();

    Map<String, LocalDataTrack> getDataTracks();
}
