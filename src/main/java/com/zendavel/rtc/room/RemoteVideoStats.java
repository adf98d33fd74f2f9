/*
 * Immutable stats record for a received video stream that adds resolution and frame rate to the
 * shared MediaStats fields and renders all of them as a JSON-style string.
 */
package com.zendavel.rtc.room;

import unnamed.MediaStats;

public class RemoteVideoStats extends MediaStats {
    public final String resolution;
    public final int frameRate;
    public RemoteVideoStats(String id, int infoPacketsLost, String infoCodecName, double infoTimestamp, long infoMediaBytes, int infoMediaPackets,
                     String resolution, int frameRate) {
        super(id, infoPacketsLost, infoCodecName, infoTimestamp, infoMediaBytes, infoMediaPackets);
        this.resolution = resolution;
        this.frameRate = frameRate;
    }

    @Override
    public String toString() {
        // Every value, numbers included, is written inside quotes, so frameRate 30 ends the string
        // as "frameRate":"30"}}.
        return "{\"RemoteVideoStats\": {\"id\":\"" + id + "\" , \"packetsLost\":\"" + packetsLost + "\" , \"codec\":\"" + codec +
                "\" , \"timestamp\":\"" + timestamp + "\" , \"bytesReceived\":\"" + bytesReceived +
                "\" , \"packetsReceived\":\"" + packetsReceived + "\" , \"resolution\":\"" + resolution +
                "\" , \"frameRate\":\"" + frameRate + "\"}}";
    }

}
