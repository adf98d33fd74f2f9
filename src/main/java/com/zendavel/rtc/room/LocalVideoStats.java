/*
 * Adds capture and sent resolution and frame rate to the shared track statistics of an outbound
 * video stream, and prints them as a nested JSON-like object.
 */
package com.zendavel.rtc.room;

import unnamed.TrackStats;

/**
 * Represents local video statistics on the outbound Stream  associated with a {@link
 * LocalVideoTrack}.
 */
public class LocalVideoStats extends TrackStats {
    /**
     * Resolutions are kept as whatever string the caller passes in; this class neither parses nor
     * checks their format.
     */
    public final String captureResolution;
    public final int captureFrameRate;
    public final String resolution;
    public final int frameRate;

    public LocalVideoStats(
            String id,
            int packetsLost,
            String codec,
            double roundTripTime,
            long timestamp,
            int packetsSent,
            long bytesSent,
            String captureResolution,
            int captureFrameRate,
            String resolution,
            int frameRate) {
        // The seven common statistics go to TrackStats, and only the four video fields are stored
        // here.
        super(id, packetsLost, codec, roundTripTime, timestamp, packetsSent, bytesSent);
        this.captureResolution = captureResolution;
        this.captureFrameRate = captureFrameRate;
        this.resolution = resolution;
        this.frameRate = frameRate;
    }

    @Override
    public String toString() {
        // The output is one object keyed "LocalVideoStats" that holds all eleven fields with every
        // value in quotes; a frameRate of 30 gives "frameRate":"30".
        return "{"
                + "\"LocalVideoStats\": "
                + "{"
                + "\"id\":\"" + id + "\" , "
                + "\"packetsLost\":\"" + packetsLost + "\" , "
                + "\"codec\":\"" + codec + "\" , "
                + "\"timestamp\":\"" + timestamp + "\" , "
                + "\"bytesSent\":\"" + bytesSent + "\" , "
                + "\"packetsSent\":\"" + packetsSent + "\" , "
                + "\"roundTripTime\":\"" + roundTripTime + "\" , "
                + "\"captureResolution\":\"" + captureResolution + "\" , "
                + "\"captureFrameRate\":\"" + captureFrameRate + "\" , "
                + "\"resolution\":\"" + resolution + "\" , "
                + "\"frameRate\":\"" + frameRate + "\""
                + "}"
                + "}";
    }
}
