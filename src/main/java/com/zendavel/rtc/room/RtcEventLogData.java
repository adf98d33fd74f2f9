/*
 * Mutable holder that gathers the details of one RTC event log, covering the local and remote
 * sides, the servers used and the log file. Every field is public and is also exposed through a
 * getter and a setter that read or assign it directly.
 */
package com.zendavel.rtc.room;

import java.util.List;

public class RtcEventLogData {

    public String localID;
    public List<String> localIP;
    public String remoteID;
    public List<String> remoteIP;
    /**
     * Stays 0 until setRtcLogTimeMillis is called.
     */
    public long rtcLogTimeMillis;
    public List<String> iceServers;
    public String roomServer;
    public String logFilePath;
    public String rtcVersion;

    public List<String> getIceServers() {
        return iceServers;
    }

    public String getLocalID() {
        return localID;
    }

    public List<String> getLocalIP() {
        return localIP;
    }

    public String getLogFilePath() {
        return logFilePath;
    }

    public String getRemoteID() {
        return remoteID;
    }

    public List<String> getRemoteIP() {
        return remoteIP;
    }

    public String getRoomServer() {
        return roomServer;
    }

    public long getRtcLogTimeMillis() {
        return rtcLogTimeMillis;
    }

    public String getRtcVersion() {
        return rtcVersion;
    }

    public void setIceServers(List<String> iceServers) {
        this.iceServers = iceServers;
    }

    public void setLocalID(String localID) {
        this.localID = localID;
    }

    /**
     * List setters store the reference passed in, so later changes to that list show through the
     * getter.
     */
    public void setLocalIP(List<String> localIP) {
        this.localIP = localIP;
    }

    public void setLogFilePath(String logFilePath) {
        this.logFilePath = logFilePath;
    }

    public void setRemoteID(String remoteID) {
        this.remoteID = remoteID;
    }

    public void setRemoteIP(List<String> remoteIP) {
        this.remoteIP = remoteIP;
    }

    public void setRoomServer(String roomServer) {
        this.roomServer = roomServer;
    }

    public void setRtcLogTimeMillis(long rtcLogTimeMillis) {
        this.rtcLogTimeMillis = rtcLogTimeMillis;
    }

    public void setRtcVersion(String rtcVersion) {
        this.rtcVersion = rtcVersion;
    }

}
