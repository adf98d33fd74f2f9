package com.zendavel.rtc.room;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * The ConnectParameters class represents a set of required and optional parameters used to connect
 * to a room.
 */
public class ConnectParameters {

    /**
     * Unset fields keep these defaults: OPUS, H264, both bitrates 0, and null track lists, which
     * mean the list was never given.
     */
    public static class Builder {

        public final String token;
        public AudioCodec audioCodec = AudioCodec.OPUS;
        public VideoCodec videoCodec = VideoCodec.H264;
        /**
         * build() does not check either bitrate, so negative values pass through unchanged.
         */
        public int maxVideoBitrate = 0;
        public int startAudioBitrate = 0;
        public List<LocalAudioTrack> audioTracks = null;
        public List<LocalVideoTrack> videoTracks = null;
        public List<LocalDataTrack> dataTracks = null;
        /**
         * rtcEventLogOption and baseUrl have no default and stay null unless set.
         */
        public RtcEventLogOption rtcEventLogOption;
        public String baseUrl;

        /**
         * Sets a preferred audio codec.
         * Default is {@link AudioCodec#OPUS}
         *
         * @param audioCodec AudioCodec to be used.
         * @return the Builder instance
         */
        public Builder preferredAudioCodec(AudioCodec audioCodec) {
            this.audioCodec = audioCodec;
            return this;
        }

        /**
         * Sets a preferred video codec.
         * Default is {@link VideoCodec#H264}
         *
         * @param videoCodec VideoCodec to be used.
         * @return the Builder instance
         */
        public Builder preferredVideoCodec(VideoCodec videoCodec) {
            this.videoCodec = videoCodec;
            return this;
        }

        /**
         * Set the maximum video bitrate.
         *
         * @param maxVideoBitrate Maximum video bitrate.
         * @return the Builder instance
         */
        public Builder maxVideoBitrate(int maxVideoBitrate) {
            this.maxVideoBitrate = maxVideoBitrate;
            return this;
        }

        /**
         * Sets the audio bitrate to be used when the session
         * begins.
         *
         * @param startAudioBitrate Start audio bitrate.
         * @return the Builder instance
         */
        public Builder startAudioBitrate(int startAudioBitrate) {
            this.startAudioBitrate = startAudioBitrate;
            return this;
        }

        /**
         * Sets the list of {@link LocalAudioTrack} to published with the client connected.
         *
         * @param audioTracks List of {@link LocalAudioTrack}.
         * @return the Builder instance
         */
        public Builder audioTracks(@Nonnull List<LocalAudioTrack> audioTracks) {
            // The list is stored by reference, not copied, so later edits to the caller's list
            // show up in the built parameters.
            this.audioTracks = audioTracks;
            return this;
        }

        /**
         * Sets the list of {@link LocalVideoTrack} to published with the client connected.
         *
         * @param videoTracks List of {@link LocalVideoTrack}.
         * @return the Builder instance
         */
        public Builder videoTracks(@Nonnull List<LocalVideoTrack> videoTracks) {
            this.videoTracks = videoTracks;
            return this;
        }

        /**
         * Sets the list of {@link LocalDataTrack} to published with the client connected.
         *
         * @param dataTracks List of {@link LocalDataTrack}.
         * @return the Builder instance
         */
        public Builder dataTracks(@Nonnull List<LocalDataTrack> dataTracks) {
            this.dataTracks = dataTracks;
            return this;
        }

        public Builder rtcEventLogOption(RtcEventLogOption rtcEventLogOption) {
            this.rtcEventLogOption = rtcEventLogOption;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Create {@link ConnectParameters} based on this builder's settings.
         *
         * @return the ConnectParameters instance
         */
        public ConnectParameters build() {
            // The @Nonnull annotation does not check at runtime; this line throws
            // NullPointerException for a null token.
            Objects.requireNonNull(token, "Token must not be null.");

            // An empty token is rejected separately from null, with IllegalArgumentException.
            if (token.isEmpty()) {
                throw new IllegalArgumentException("Token must not be empty.");
            }

            // A null list is allowed and means none was set, but an explicitly empty list fails,
            // e.g. audioTracks(new ArrayList<>()) makes build() throw. The same rule holds for
            // video and data tracks.
            if (audioTracks != null && audioTracks.isEmpty()) {
                throw new IllegalArgumentException("Audio tracks must not be empty.");
            }

            if (videoTracks != null && videoTracks.isEmpty()) {
                throw new IllegalArgumentException("Video tracks must not be empty.");
            }

            if (dataTracks != null && dataTracks.isEmpty()) {
                throw new IllegalArgumentException("Data tracks must not be empty.");
            }

            // Token checks run before the list checks, so a bad token is reported first.
            return new ConnectParameters(this);
        }

        /**
         * Constructor of the builder.
         *
         * @param token access token for the room
         */
        public Builder(@Nonnull String token) {
            // The token is only stored here; null or empty is rejected later in build().
            this.token = token;
        }
    }

    public final String token;
    public final AudioCodec audioCodec;
    public final VideoCodec videoCodec;
    public final int maxVideoBitrate;
    public final int startAudioBitrate;
    /**
     * These lists are shared with the builder and the caller.
     */
    public final List<LocalAudioTrack> audioTracks;
    public final List<LocalVideoTrack> videoTracks;
    public final List<LocalDataTrack> dataTracks;
    public final RtcEventLogOption rtcEventLogOption;
    public final String baseUrl;

    /**
     * This public constructor does no validation; only build() enforces the token and track-list
     * rules.
     */
    public ConnectParameters(Builder builder) {
        token = builder.token;
        audioCodec = builder.audioCodec;
        videoCodec = builder.videoCodec;
        maxVideoBitrate = builder.maxVideoBitrate;
        startAudioBitrate = builder.startAudioBitrate;
        audioTracks = builder.audioTracks;
        videoTracks = builder.videoTracks;
        dataTracks = builder.dataTracks;
        rtcEventLogOption = builder.rtcEventLogOption;
        baseUrl = builder.baseUrl;
    }

    /**
     * Retrieve access token.
     *
     * @return access token
     */
    public String getToken() {
        return token;
    }

    /**
     * Retrieve the preferred audio codec that should be used.
     *
     * @return preferred audio codec
     */
    public AudioCodec getAudioCodec() {
        return audioCodec;
    }

    /**
     * Retrieve the preferred video codec that should be used.
     *
     * @return preferred video codec
     */
    public VideoCodec getVideoCodec() {
        return videoCodec;
    }

    /**
     * Retrieve the maximum video bitrate.
     *
     * @return max bitrate
     */
    public int getMaxVideoBitrate() {
        return maxVideoBitrate;
    }

    /**
     * Retrieve the start audio bitrate.
     *
     * @return start audio bitrate
     */
    public int getStartAudioBitrate() {
        return startAudioBitrate;
    }

    /**
     * Retrieve the list of {@link LocalAudioTrack}s.
     *
     * @return list of {@link LocalAudioTrack}
     */
    public List<LocalAudioTrack> getAudioTracks() {
        return audioTracks;
    }

    /**
     * Retrieve the list of {@link LocalVideoTrack}s.
     *
     * @return list of {@link LocalVideoTrack}s
     */
    public List<LocalVideoTrack> getVideoTracks() {
        return videoTracks;
    }

    /**
     * Retrieve the list of {@link LocalDataTrack}s.
     *
     * @return list of {@link LocalDataTrack}s
     */
    public List<LocalDataTrack> getDataTracks() {
        return dataTracks;
    }

    public RtcEventLogOption getRtcEventLogOption() {
        return rtcEventLogOption;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
