package com.zendavel.rtc.room;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import unnamed.Logger2;
import unnamed.RoomErrorCode;

/**
 * Base for a room session. Holds the peers and listeners; joining, disconnecting and stats are
 * left to subclasses.
 */
public abstract class Room {
    public final Context context;
    public final Listener.RemotePeerListener remotePeerListener;
    public final Listener.RemoteDataListener remoteDataListener;
    public final Listener.RoomListener roomListener;
    public String id;
    public String name;
    public LocalPeer localPeer;
    public Map<String, RemotePeer> remotePeers = new HashMap<>();
    public Listener.StatsListener statsListener;

    public Room(Context context, Listener.RoomListener roomListener, Listener.RemotePeerListener remotePeerListener, Listener.RemoteDataListener remoteDataListener){
        this.context = context;
        this.roomListener = roomListener;
        this.remotePeerListener = remotePeerListener;
        this.remoteDataListener = remoteDataListener;
    }

    /**
     * Connects to a room with the given parameters and listeners.
     *
     * @param context              Application context.
     * @param connectParameters    Connection parameters of the {@link Room}.
     * @param roomListener         {@link Listener.RoomListener}
     * @param remotePeerListener   {@link Listener.RemotePeerListener}
     * @return the created {@link Room}
     */
    public static synchronized Room connect(@Nonnull Context context,
        @Nonnull ConnectParameters connectParameters,
        @Nonnull Listener.RoomListener roomListener,
        @Nonnull Listener.RemotePeerListener remotePeerListener) {
        // Same as the full overload with no data listener.
        return connect(context, connectParameters, roomListener, remotePeerListener, null);
    }

    /**
     * Connects to a room with the given parameters and listeners.
     *
     * @param context              Application context.
     * @param connectParameters    Connection parameters of the {@link Room}.
     * @param roomListener         {@link Listener.RoomListener}
     * @param remotePeerListener   {@link Listener.RemotePeerListener}
     * @param remoteDataListener   {@link Listener.RemoteDataListener}
     * @return the created {@link Room}
     */
    public static synchronized Room connect(@Nonnull Context context,
        @Nonnull ConnectParameters connectParameters,
        @Nonnull Listener.RoomListener roomListener,
        @Nonnull Listener.RemotePeerListener remotePeerListener,
        Listener.RemoteDataListener remoteDataListener) {

        // Sets the global log level on every connect call.
        Logger2.setLevel(7);
        // The room is returned before it has joined. Join runs only after the connect info has
        // been fetched.
        Room room = new WebRtcRoom(context, roomListener, remotePeerListener, remoteDataListener);
        // The handler is bound to the calling thread, which must have a Looper. Both join and the
        // failure callback are posted back to that thread.
        Handler handler = new Handler();
        ConnectInfoFetcher connectInfoFetcher = new ConnectInfoFetcher(connectParameters.getBaseUrl(), connectParameters.getToken(),
            new ConnectInfoFetcher.ConnectInfoCallback() {
                @Override
                public void onSuccess(final ConnectInfoFetcher.RoomConnectInfo connectInfo) {
                    handler.post(() -> room.join(connectParameters, connectInfo));

                }

                @Override
                public void onError(String errorMessage) {
                    // Every fetch error is reported with the same ROOM_CREATION_FAILED_EXCEPTION
                    // code, and the error message is not passed on.
                    handler.post(() -> roomListener.onConnectionFailed(room, new RoomException(RoomErrorCode.ROOM_CREATION_FAILED_EXCEPTION)));
                }
            });
        // The room is returned at once; join or failure arrives later through the handler.
        connectInfoFetcher.start2();
        return room;
    }

    /**
     * Get the id of room.
     *
     * @return the id.
     */
    public String getId() {
        return id;
    }

    /**
     * Get the local peer of the Room.
     *
     * @return the local peer.
     */
    public LocalPeer getLocalPeer() {
        return localPeer;
    }

    /**
     * Get the name of room.
     *
     * @return the name.
     */
    public String getName() {
        return name;
    }

    /**
     * Get the remote peers of Room.
     *
     * @return the remote peers.
     */
    public Map<String, RemotePeer> getRemotePeers() {
        // Returns the live map, not a copy, so callers see and can change the room's own entries.
        return remotePeers;
    }

    public abstract void join(ConnectParameters connectParameters, ConnectInfoFetcher.RoomConnectInfo roomConnectInfo);

    public abstract void disconnect();

    /**
     * Registers a listener for the connection stats of the room.
     *
     */
    public abstract void registerStatsListener(Listener.StatsListener statsListener);

    public abstract void unregisterStatsListener();

}
