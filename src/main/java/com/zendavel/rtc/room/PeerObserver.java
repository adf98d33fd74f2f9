/*
 * Callbacks that BasePeer makes for one connection: local descriptions once they are set,
 * candidate changes, remote streams and data channels, ICE and overall connection states, closing,
 * errors and stats. Failed states arrive through onPeerConnectionError, not a separate callback.
 */
package com.zendavel.rtc.room;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.SessionDescription;

/**
 * Events of one peer connection, as {@link BasePeer} reports them.
 */
public interface PeerObserver {
    void onLocalDescription(SessionDescription sessionDescription);

    void onIceCandidate(IceCandidate iceCandidate);

    void onIceCandidatesRemoved(IceCandidate[] iceCandidates);

    void onAddStream(MediaStream mediaStream);

    void onRemoveStream(MediaStream mediaStream);

    void onIceConnected();

    void onIceDisconnected();

    void onConnected();

    void onDisconnected();

    void onPeerConnectionClosed();

    void onPeerConnectionError(String error);

    void onDataChannel(DataChannel dataChannel);

    void onPeerConnectionStatsReady(org.webrtc.StatsReport[] statsReports);
}
