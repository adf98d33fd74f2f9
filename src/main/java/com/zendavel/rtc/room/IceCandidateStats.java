package com.zendavel.rtc.room;

import javax.annotation.Nonnull;

/**
 * Represents statistics on a local and remote candidate.
 * A local candidate is candidate for the local peer connection.
 * A remote candidate is a candidate for the remote peer connection.
 */
public class IceCandidateStats {
    @Nonnull
    public final String transportId;
    public final boolean isRemote;
    @Nonnull
    public final String ip;
    public final int port;
    @Nonnull
    public final String protocol;
    @Nonnull
    public final String candidateType;

    public IceCandidateStats(
            @Nonnull String transportId,
            boolean isRemote,
            @Nonnull String ip,
            int port,
            @Nonnull String protocol,
            @Nonnull String candidateType) {
        this.transportId = transportId;
        this.isRemote = isRemote;
        this.ip = ip;
        this.port = port;
        this.protocol = protocol;
        this.candidateType = candidateType;
    }
}
