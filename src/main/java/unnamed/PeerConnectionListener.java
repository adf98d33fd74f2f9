package unnamed;

import org.json.JSONObject;
import org.webrtc.DataChannel;

/**
 * Events of a room's remote peers, each tagged with the peer's id; the room passes them on to the
 * signalling channel and its listeners.
 */
public interface PeerConnectionListener {
    void onConnected(String id);

    void onStatsReady(String id, org.webrtc.StatsReport[] statsReport);

    void onLocalDescription(String id, String type, JSONObject desc);

    void onPeerConnectionClose(String id);

    void onDisconnected(String id);

    void onIceCandidatesRemoved(String id, JSONObject iceCandidates);

    void onIceCandidate(String id, JSONObject iceCandidate);

    void onPeerConnectionError(String id, String desc);

    void onMessage(String id, String label, DataChannel.Buffer buffer);

    void onDataChannel(String id, String label);
}
