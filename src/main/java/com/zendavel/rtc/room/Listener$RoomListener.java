package com.zendavel.rtc.room;

import javax.annotation.Nonnull;

public interface Listener$RoomListener {
    /**
     * The method will be invoked when the client connects to a room.
     *
     * @param room associated {@link Room} instance
     */
    void onConnected(@Nonnull Room room);

    /**
     * The method will be invoked when the client disconnects from a room.
     *
     * @param room associated {@link Room} instance
     * @param e    exception occurred during the disconnection attempt if any
     */
    void onDisconnected(@Nonnull Room room, RoomException e);

    /**
     * The method will be invoked when the client failed to connect a room.
     *
     * @param room  associated {@link Room} instance
     * @param error the reason of the failure.
     */
    void onConnectionFailed(@Nonnull Room room, RoomException error);

    /**
     * The method will be invoked when a remote peer has connected.
     *
     * @param room associated {@link Room} instance
     * @param peer associated {@link RemotePeer} instance
     */
    void onPeerConnected(@Nonnull Room room, @Nonnull RemotePeer peer);

    /**
     * The method will be invoked when a remote peer has disconnected.
     *
     * @param room associated {@link Room} instance
     * @param peer associated {@link RemotePeer} instance
     */
    void onPeerDisconnected(@Nonnull Room room, @Nonnull RemotePeer peer);
}
