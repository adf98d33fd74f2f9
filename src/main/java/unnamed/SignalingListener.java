/*
 * Callbacks that an implementer supplies for signalling events: connection open and close, offers
 * and answers, peers joining and leaving, ICE candidates, and per-track audio or video toggles.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Messages from the room's signalling server, as {@link SignalingClient} receives them.
 */
public interface SignalingListener {
    void onOpen();

    void onClose();

    void onOfferReceived(String from, JSONObject remoteOffer);

    void onAnswerReceived(String from, JSONObject remoteAnswer);

    void onPeerDisconnectedReceived(JSONObject data);

    void onPeerConnectedReceived(JSONObject data);

    /**
     * Takes a peer identity and the whole payload, unlike the single-candidate callback below,
     * which takes the sender.
     */
    void onIceCandidatesReceived(String peerIdentity, JSONObject data);

    void onIceCandidateReceived(String from, JSONObject data);

    void onAudioEnableReceived(String from, String trackName, boolean isEnabled);

    void onVideoEnableReceived(String from, String trackName, boolean isEnabled);
}
