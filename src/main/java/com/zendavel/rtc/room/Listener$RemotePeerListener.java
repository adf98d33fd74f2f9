package com.zendavel.rtc.room;

import javax.annotation.Nonnull;

/**
 * Each track kind has a paired enabled and disabled callback, six in all. No method has a default,
 * so an implementer must supply every one. Each call passes the owning peer with the track, so one
 * listener can serve several peers.
 */
public interface Listener$RemotePeerListener {
    /**
     * The method will be invoked when the peer's data track has been enabled.
     *
     * @param peer         the peer that associated to the track
     * @param dataTrack    the data track that has been enabled
     */
    void onDataTrackEnabled(@Nonnull RemotePeer peer,
                            @Nonnull RemoteDataTrack dataTrack);

    /**
     * The method will be invoked when the peer's data track has been disabled.
     *
     * @param peer         the peer that associated to the track
     * @param dataTrack    the data track that has been disabled
     */
    void onDataTrackDisabled(@Nonnull RemotePeer peer,
                             @Nonnull RemoteDataTrack dataTrack);

    /**
     * The method will be invoked when the peer's video track has been enabled.
     *
     * @param peer         the peer that associated to the track
     * @param videoTrack   the video track that has been enabled
     */
    void onVideoTrackEnabled(@Nonnull RemotePeer peer,
                             @Nonnull RemoteVideoTrack videoTrack);

    /**
     * The method will be invoked when the peer's video track has been disabled.
     *
     * @param peer         the peer that associated to the track
     * @param videoTrack   the video track that has been disabled
     */
    void onVideoTrackDisabled(@Nonnull RemotePeer peer,
                              @Nonnull RemoteVideoTrack videoTrack);

    /**
     * The method will be invoked when the peer's audio track has been enabled.
     *
     * @param peer         the peer that associated to the track
     * @param audioTrack   the audio track that has been enabled
     */
    void onAudioTrackEnabled(@Nonnull RemotePeer peer,
                             @Nonnull RemoteAudioTrack audioTrack);

    /**
     * The method will be invoked when the peer's audio track has been disabled.
     *
     * @param peer         the peer that associated to the track
     * @param audioTrack   the audio track that has been disabled
     */
    void onAudioTrackDisabled(@Nonnull RemotePeer peer,
                              @Nonnull RemoteAudioTrack audioTrack);
}
