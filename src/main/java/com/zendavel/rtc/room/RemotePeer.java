package com.zendavel.rtc.room;

import java.util.Map;

/**
 * A remote peer in a room, with the tracks it sends, keyed by track name.
 */
public interface RemotePeer {
    String getId();

    Map<String, RemoteAudioTrack> getAudioTracks();

    Map<String, RemoteVideoTrack> getVideoTracks();

    Map<String, RemoteDataTrack> getDataTracks();
}
