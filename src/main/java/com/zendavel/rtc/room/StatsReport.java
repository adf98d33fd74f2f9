/*
 * Collects one stats snapshot for a local and remote pair. Audio, video and ICE entries are added
 * one at a time, most of them into maps keyed by id, and toString prints only the four media
 * groups.
 */
package com.zendavel.rtc.room;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import unnamed.Logger2;

/**
 * An instance of this class represents the values of stats reports.
 */
public class StatsReport {

    public static final Logger2 logger = Logger2.getLogger(StatsReport.class);
    public String localId;
    /**
     * Keyed by each entry's id, so adding a second entry with the same id replaces the first.
     */
    public Map<String, LocalAudioStats> localAudioStats = new HashMap<>();
    public Map<String, LocalVideoStats> localVideoStats = new HashMap<>();
    public String remoteId;
    public Map<String, RemoteAudioStats> remoteAudioStats = new HashMap<>();
    public Map<String, RemoteVideoStats> remoteVideoStats = new HashMap<>();
    /**
     * A list, so every pair added is kept, duplicates included, in insertion order.
     */
    public List<IceCandidatePairStats> iceCandidatePairStats = new ArrayList<>();
    /**
     * Keyed by transportId rather than id, so candidates that share a transport keep only the last
     * one added.
     */
    public Map<String, IceCandidateStats> iceCandidateStats = new HashMap<>();
    /**
     * Starts at 2 and stays there unless setNetQuality is called.
     */
    public int netQuality = 2;
    public StatsReport(String localId, String remoteId) {
        this.localId = localId;
        this.remoteId = remoteId;
    }

    public void setNetQuality(int netQuality){
        this.netQuality = netQuality;
    }
    public void addIceCandidatePairStats(IceCandidatePairStats iceCandidatePairStats) {
        this.iceCandidatePairStats.add(iceCandidatePairStats);
    }
    public void addIceCandidateStats(IceCandidateStats iceCandidateStats) {
        this.iceCandidateStats.put(iceCandidateStats.transportId, iceCandidateStats);
    }

    public void addLocalAudioStats(LocalAudioStats localAudioStats) {
        this.localAudioStats.put(localAudioStats.id, localAudioStats);
    }

    public void addLocalVideoStats(LocalVideoStats localVideoStats) {
        this.localVideoStats.put(localVideoStats.id, localVideoStats);
    }

    public void addRemoteAudioStats(RemoteAudioStats remoteAudioStats) {
        this.remoteAudioStats.put(remoteAudioStats.id, remoteAudioStats);
    }

    public void addRemoteVideoStats(RemoteVideoStats remoteVideoStats) {
        this.remoteVideoStats.put(remoteVideoStats.id, remoteVideoStats);
    }

    public List<IceCandidatePairStats> getIceCandidatePairStats() {
        return iceCandidatePairStats;
    }

    public Map<String, IceCandidateStats> getIceCandidateStats() {
        return iceCandidateStats;
    }

    public Map<String, LocalAudioStats> getLocalAudioStats() {
        return localAudioStats;
    }

    public String getLocalId() {
        return localId;
    }

    public Map<String, LocalVideoStats> getLocalVideoStats() {
        return localVideoStats;
    }

    public int getNetQuality() {
        return netQuality;
    }

    public Map<String, RemoteAudioStats> getRemoteAudioStats() {
        return remoteAudioStats;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public Map<String, RemoteVideoStats> getRemoteVideoStats() {
        return remoteVideoStats;
    }

    @Override
    public String toString() {
        // Only the four media maps are printed; the local and remote ids, net quality and ICE data
        // are left out.
        StringBuilder sbuilder = new StringBuilder();
        sbuilder.append("StatsReport ----------\n");
        // HashMap iteration order is unspecified, so entries within a group may appear in any
        // order.
        Iterator<Entry<String, LocalAudioStats>> iterator = this.localAudioStats.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<String, LocalAudioStats> entry = iterator.next();
            sbuilder.append(entry.getValue().toString());
        }
        // Each group ends with a newline even when it is empty, so a report holding one local
        // audio entry prints the header line, that entry's string and then four newlines.
        sbuilder.append("\n");
        Iterator<Entry<String, LocalVideoStats>> iterator1 = this.localVideoStats.entrySet().iterator();
        while (iterator1.hasNext()) {
            Entry<String, LocalVideoStats> entry = iterator1.next();
            sbuilder.append(entry.getValue().toString());
        }
        sbuilder.append("\n");
        Iterator<Entry<String, RemoteAudioStats>> iterator2 = this.remoteAudioStats.entrySet().iterator();
        while (iterator2.hasNext()) {
            Entry<String, RemoteAudioStats> entry = iterator2.next();
            sbuilder.append(entry.getValue().toString());
        }
        sbuilder.append("\n");
        Iterator<Entry<String, RemoteVideoStats>> iterator3 = this.remoteVideoStats.entrySet().iterator();
        while (iterator3.hasNext()) {
            Entry<String, RemoteVideoStats> entry = iterator3.next();
            sbuilder.append(entry.getValue().toString());
        }
        sbuilder.append("\n");
        return sbuilder.toString();
    }


}
