package unnamed;

import org.webrtc.IceCandidate;

/**
 * Reads fields out of an ICE candidate's SDP line
 * ("candidate:foundation component protocol priority address port typ type ...").
 */
public final class IceCandidateSerializer {
    private IceCandidateSerializer() {
    }

    /**
     * The candidate's address, or null when the line is too short to hold one.
     */
    public static String extractIp(IceCandidate candidate) {
        if (candidate == null || candidate.sdp == null) {
            return null;
        }
        String[] fields = candidate.sdp.trim().split("\\s+");
        return fields.length > 4 ? fields[4] : null;
    }
}
