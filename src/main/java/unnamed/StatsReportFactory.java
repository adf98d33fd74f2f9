/*
 * Parsing is a single pass over the engine's reports. Each report's name-value pairs are first
 * flattened into a map, then read by report type into typed stats, which are added to one
 * StatsReport in the order the engine gave them. Every value arrives as text, and number and str
 * read it with defaults. A missing or malformed field therefore becomes 0 or an empty string
 * rather than an error, and report types not listed are skipped.
 */
package unnamed;

import com.zendavel.rtc.room.IceCandidatePairStats;
import com.zendavel.rtc.room.IceCandidateStats;
import com.zendavel.rtc.room.LocalAudioStats;
import com.zendavel.rtc.room.LocalVideoStats;
import com.zendavel.rtc.room.RemoteAudioStats;
import com.zendavel.rtc.room.RemoteVideoStats;
import com.zendavel.rtc.room.StatsReport;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the WebRTC engine's stats of one peer connection into the room's {@link StatsReport}:
 * each "ssrc" report becomes the local (sent) or remote (received) stats of its audio or video
 * stream, "googCandidatePair" reports become candidate pairs and "localcandidate" /
 * "remotecandidate" reports become candidates.
 */
public final class StatsReportFactory {
    /**
     * The class has static helpers only and no instances.
     */
    private StatsReportFactory() {
    }

    /**
     * Null when the engine gave no reports.
     */
    public static StatsReport create(String localId, String remoteId, org.webrtc.StatsReport[] reports) {
        // Reports that are present but all of unknown types still give an empty StatsReport, not
        // null.
        if (reports == null || reports.length == 0) {
            return null;
        }
        StatsReport stats = new StatsReport(localId, remoteId);
        for (org.webrtc.StatsReport report : reports) {
            // A value name that appears twice in one report keeps its last value.
            Map<String, String> values = new HashMap<>();
            for (org.webrtc.StatsReport.Value value : report.values) {
                values.put(value.name, value.value);
            }
            // The engine's timestamp is a double; the cast drops the fraction, so 1500.7 becomes
            // 1500.
            long timestamp = (long) report.timestamp;
            switch (report.type) {
                case "ssrc":
                    addStream(stats, report.id, timestamp, values);
                    break;
                case "googCandidatePair":
                    stats.addIceCandidatePairStats(new IceCandidatePairStats(
                            str(values, "googLocalCandidateId"),
                            str(values, "googRemoteCandidateId"),
                            number(values, "googRtt"),
                            Boolean.parseBoolean(values.get("googActiveConnection"))));
                    break;
                case "localcandidate":
                case "remotecandidate":
                    stats.addIceCandidateStats(new IceCandidateStats(
                            report.id,
                            "remotecandidate".equals(report.type),
                            str(values, "ipAddress"),
                            (int) number(values, "portNumber"),
                            str(values, "transport"),
                            str(values, "candidateType")));
                    break;
                default:
                    break;
            }
        }
        return stats;
    }

    private static void addStream(StatsReport stats, String id, long timestamp, Map<String, String> values) {
        // Any mediaType other than "audio", or no mediaType at all, is treated as video.
        boolean audio = "audio".equals(values.get("mediaType"));
        // Direction depends on whether bytesSent is present at all, not on its value. For example,
        // a video stream with bytesReceived but no bytesSent ends up as remote video.
        boolean sent = values.containsKey("bytesSent");
        int packetsLost = (int) number(values, "packetsLost");
        String codec = str(values, "googCodecName");
        if (sent && audio) {
            stats.addLocalAudioStats(new LocalAudioStats(id, packetsLost, codec, number(values, "googRtt"), timestamp,
                    (int) number(values, "packetsSent"), (long) number(values, "bytesSent"),
                    (int) number(values, "audioInputLevel"), (int) number(values, "googJitterReceived")));
        } else if (sent) {
            stats.addLocalVideoStats(new LocalVideoStats(id, packetsLost, codec, number(values, "googRtt"), timestamp,
                    (int) number(values, "packetsSent"), (long) number(values, "bytesSent"),
                    size(values, "googFrameWidthInput", "googFrameHeightInput"), (int) number(values, "googFrameRateInput"),
                    size(values, "googFrameWidthSent", "googFrameHeightSent"), (int) number(values, "googFrameRateSent")));
        } else if (audio) {
            stats.addRemoteAudioStats(new RemoteAudioStats(id, packetsLost, codec, timestamp,
                    (long) number(values, "bytesReceived"), (int) number(values, "packetsReceived"),
                    (int) number(values, "audioOutputLevel"), (int) number(values, "googJitterReceived")));
        } else {
            stats.addRemoteVideoStats(new RemoteVideoStats(id, packetsLost, codec, timestamp,
                    (long) number(values, "bytesReceived"), (int) number(values, "packetsReceived"),
                    size(values, "googFrameWidthReceived", "googFrameHeightReceived"), (int) number(values, "googFrameRateReceived")));
        }
    }

    private static String str(Map<String, String> values, String name) {
        String value = values.get(name);
        return value == null ? "" : value;
    }

    private static double number(Map<String, String> values, String name) {
        try {
            // parseDouble throws NullPointerException for a missing name and NumberFormatException
            // for text such as "abc", and both yield 0. A value of "12.5" yields 12.5, which an
            // int cast then truncates to 12.
            return Double.parseDouble(values.get(name));
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    private static String size(Map<String, String> values, String width, String height) {
        // A width of 640 and a height of 480 give "640x480"; with both missing, the result is "x".
        return str(values, width) + "x" + str(values, height);
    }
}
