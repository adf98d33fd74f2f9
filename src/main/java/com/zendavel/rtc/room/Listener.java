package com.zendavel.rtc.room;

import java.nio.ByteBuffer;
import java.util.List;
import javax.annotation.Nonnull;

/**
 * The room's callback interfaces.
 */
public interface Listener {
    interface RoomListener {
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

    /**
     * Each track kind has a paired enabled and disabled callback, six in all. No method has a default,
     * so an implementer must supply every one. Each call passes the owning peer with the track, so one
     * listener can serve several peers.
     */
    interface RemotePeerListener {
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

    /**
     * Single callback; the report passed in is declared non-null.
     */
    interface StatsListener {
        /**
         * The method will be invoked when published stats.
         *
         * @param stats {@link StatsReport} instance
         */
        void onStats(@Nonnull StatsReport stats);
    }

    interface RemoteDataListener {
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

    /**
     * Receives log entries in batches; the list is declared non-null.
     */
    interface RtcEventLogListener {

        /**
         * The method will be invoked when received RtcEventLog from peer connection.
         *
         * @param rtcEventLogDataList {@link List<RtcEventLogData>} instance
         */
        void onDispatch(@Nonnull List<RtcEventLogData> rtcEventLogDataList);

    }

    /**
     * Result of {@link CameraCaptureManager#switchCamera}.
     */
    interface CameraSwitchListener {
        void onCameraSwitchDone(boolean isFront);

        void onCameraSwitchError(String errorMessage);
    }
}
