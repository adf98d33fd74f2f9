/*
 * Adds audio level and jitter to the shared track statistics of an outbound audio stream, and
 * prints every field as a JSON-like string.
 */
package com.zendavel.rtc.room;

import unnamed.TrackStats;

/**
 * Represents local audio statistics on the outbound Stream associated with a {@link
 * LocalAudioTrack}.
 */
public class LocalAudioStats extends TrackStats {

    public final int audioLevel;

    public final int jitter;

    public LocalAudioStats(
            String id,
            int packetsLost,
            String codec,
            double roundTripTime,
            long timestamp,
            int packetsSent,
            long bytesSent,
            int audioLevel,
            int jitter) {
        // The seven common fields go to TrackStats first, because Java requires the super call
        // before this class sets its own fields.
        super(id, packetsLost, codec, roundTripTime, timestamp, packetsSent, bytesSent);
        this.audioLevel = audioLevel;
        this.jitter = jitter;
    }

    @Override
    public String toString() {
        // Every value, numbers included, is written in double quotes, and a null id or codec
        // prints as the text null; jitter 5 gives "jitter":"5".
        return "{"
                + "\"LocalAudioStats\": "
                + "{"
                + "\"id\":\"" + id + "\" , "
                + "\"packetsLost\":\"" + packetsLost + "\" , "
                + "\"codec\":\"" + codec + "\" , "
                + "\"timestamp\":\"" + timestamp + "\" , "
                + "\"bytesSent\":\"" + bytesSent + "\" , "
                + "\"packetsSent\":\"" + packetsSent + "\" , "
                + "\"roundTripTime\":\"" + roundTripTime + "\" , "
                + "\"audioLevel\":\"" + audioLevel + "\" , "
                + "\"jitter\":\"" + jitter + "\""
                + "}"
                + "}";
    }
}
