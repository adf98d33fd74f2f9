/*
 * Immutable value holder for one ICE candidate pair: the two candidate ids, the current round-trip
 * time and whether the pair is active.
 */
package com.zendavel.rtc.room;

/**
 * Represents statistics on ICE candidate pairs.
 */
public class IceCandidatePairStats {
    public final String localCandidateId;
    public final String remoteCandidateId;
    public final double currentRoundTripTime;
    public final boolean activeCandidatePair;

    /**
     * Stores each argument as given, with no null or range checks.
     */
    public IceCandidatePairStats(
            String localCandidateId,
            String remoteCandidateId,
            double currentRoundTripTime,
            boolean activeCandidatePair) {
        this.localCandidateId = localCandidateId;
        this.remoteCandidateId = remoteCandidateId;
        this.currentRoundTripTime = currentRoundTripTime;
        this.activeCandidatePair = activeCandidatePair;
    }
}
