package com.zendavel.rtc.room;

import org.webrtc.DataChannel;

import unnamed.MediaTrack;

/**
 * Sending side of a data channel. The channel is made when the track is added to a peer
 * connection; its label is the track name.
 */
public class LocalDataTrack extends DataTrack implements MediaTrack {
    public DataTrackOptions options;
    public String roomId;
    public DataChannel channel;

    public LocalDataTrack(String name, DataTrackOptions options) {
        this.name = name;
        this.options = (options == null) ? new DataTrackOptions.Builder().build() : options;
    }

    public String getName() {
        return name;
    }

    public void init(String roomId, DataChannel channel) {
        this.roomId = roomId;
        this.channel = channel;
    }

    @Override
    public boolean isEnabled() {
        return channel != null;
    }

    public void dispose() {
        if (channel != null) {
            channel.dispose();
            channel = null;
        }
    }
}
