package com.zendavel.rtc.room;

import android.content.Context;

/**
 * Makes the {@link PeerConfig} of a room from its {@link ConnectParameters}.
 */
public class PeerConfigBuilder {
    public final Context context;

    public PeerConfigBuilder(Context context) {
        this.context = context;
    }

    public PeerConfig build(ConnectParameters connectParameters) {
        return new PeerConfig(connectParameters.getAudioCodec(), connectParameters.getVideoCodec(),
                connectParameters.getMaxVideoBitrate());
    }
}
