package unnamed;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import java.util.List;

/**
 * What one peer connection starts from: the ICE servers, whether this side makes the offer, and
 * an offer and candidates already received, if any.
 */
public class Handshake {
    public final List<PeerConnection.IceServer> iceServers;
    public final boolean initiator;
    public final String clientId;
    public final String roomUrl;
    public final String postUrl;
    public final SessionDescription offerSdp;
    public final List<IceCandidate> iceCandidates;

    public Handshake(List<PeerConnection.IceServer> iceServers, boolean initiator, String clientId, String roomUrl,
                     String postUrl, SessionDescription offerSdp, List<IceCandidate> iceCandidates) {
        this.iceServers = iceServers;
        this.initiator = initiator;
        this.clientId = clientId;
        this.roomUrl = roomUrl;
        this.postUrl = postUrl;
        this.offerSdp = offerSdp;
        this.iceCandidates = iceCandidates;
    }
}
