/*
 * Holds one snapshot of an inbound stream's figures, all set once in the constructor.
 */
package unnamed;

/**
 * The room SDK's common figures for an inbound (remote) track's stream.
 */
public class MediaStats {
    public final String id;
    public final int packetsLost;
    public final String codec;
    public final double timestamp;
    public final long bytesReceived;
    public final int packetsReceived;

    /**
     * Every field is final, so a newer reading needs a new instance.
     */
    public MediaStats(String id, int packetsLost, String codec, double timestamp, long bytesReceived,
                      int packetsReceived) {
        this.id = id;
        this.packetsLost = packetsLost;
        this.codec = codec;
        this.timestamp = timestamp;
        this.bytesReceived = bytesReceived;
        this.packetsReceived = packetsReceived;
    }
}
