/*
 * Immutable stats record for a received audio stream that adds audio level and jitter to the
 * shared MediaStats fields and renders all of them as a JSON-style string.
 */
package com.zendavel.rtc.room;

import unnamed.MediaStats;

public class RemoteAudioStats extends MediaStats {
    public final int audioLevel;
    public final int jitter;

    public RemoteAudioStats(String id, int infoPacketsLost, String infoCodecName, double infoTimestamp, long infoMediaBytes, int infoMediaPackets,
                     int audioLevel, int jitter) {
        super(id, infoPacketsLost, infoCodecName, infoTimestamp, infoMediaBytes, infoMediaPackets);
        this.audioLevel = audioLevel;
        this.jitter = jitter;
    }

    @Override
    public String toString() {
        // Every value, numbers included, is written inside quotes, so audioLevel 5 and jitter 3
        // end the string as "audioLevel":"5" , "jitter":"3"}}.
        return "{\"RemoteAudioStats\": {\"id\":\"" + id + "\" , \"packetsLost\":\"" + packetsLost + "\" , \"codec\":\"" + codec +
                "\" , \"timestamp\":\"" + timestamp + "\" , \"bytesReceived\":\"" + bytesReceived +
                "\" , \"packetsReceived\":\"" + packetsReceived + "\" , \"audioLevel\":\"" + audioLevel +
                "\" , \"jitter\":\"" + jitter + "\"}}";
    }

}
