package com.zendavel.rtc.room;

/**
 * Media settings shared by every peer connection of a room, made by {@link PeerConfigBuilder}
 * from the connect parameters.
 */
public class PeerConfig {
    public final AudioCodec audioCodec;
    public final VideoCodec videoCodec;
    /**
     * Maximum video send bitrate in kbps; 0 leaves the bitrate to the engine.
     */
    public final int videoMaxBitrate;

    public PeerConfig(AudioCodec audioCodec, VideoCodec videoCodec, int videoMaxBitrate) {
        this.audioCodec = audioCodec;
        this.videoCodec = videoCodec;
        this.videoMaxBitrate = videoMaxBitrate;
    }
}
