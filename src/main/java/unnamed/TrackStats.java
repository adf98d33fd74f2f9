/*
 * Holds one outbound track's stream figures as public final fields. The constructor sets each
 * field once from its matching argument, and nothing changes it later. The class adds no behaviour
 * of its own.
 */
package unnamed;

/**
 * The room SDK's common figures for an outbound (local) track's stream.
 */
public class TrackStats {
    public final String id;
    public final int packetsLost;
    public final String codec;
    public final double roundTripTime;
    public final long timestamp;
    public final int packetsSent;
    public final long bytesSent;

    public TrackStats(String id, int packetsLost, String codec, double roundTripTime, long timestamp,
                      int packetsSent, long bytesSent) {
        this.id = id;
        this.packetsLost = packetsLost;
        this.codec = codec;
        this.roundTripTime = roundTripTime;
        this.timestamp = timestamp;
        this.packetsSent = packetsSent;
        this.bytesSent = bytesSent;
    }
}
