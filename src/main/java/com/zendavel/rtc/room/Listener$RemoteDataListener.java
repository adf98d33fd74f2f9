package com.zendavel.rtc.room;

import java.nio.ByteBuffer;

import javax.annotation.Nonnull;

public interface Listener$RemoteDataListener {
    /**
     * The method will be invoked when a string message was received from the remote peer.
     *
     * @param peer        associated {@link RemotePeer} instance
     * @param dataTrack   associated {@link RemoteDataTrack} instance
     * @param message     string message.
     */
    void onMessage(@Nonnull RemotePeer peer,
                   @Nonnull RemoteDataTrack dataTrack,
                   String message);

    /**
     * The method will be invoked when a binary message was received from the remote peer.
     *
     * @param peer        associated {@link RemotePeer} instance
     * @param dataTrack   associated {@link RemoteDataTrack} instance
     * @param message     binary message.
     */
    void onMessage(@Nonnull RemotePeer peer,
                   @Nonnull RemoteDataTrack dataTrack,
                   ByteBuffer message);
}
