package com.zendavel.rtc.room;

import java.util.concurrent.ExecutorService;

import unnamed.MediaTrack;

/**
 * Representing an audio track that can be attached to a room.
 */
public abstract class AudioTrack implements MediaTrack {
    /**
     * Null until a subclass binds it; LocalAudioTrack treats null as not yet bound in enable and
     * isEnabled.
     */
    public org.webrtc.AudioTrack webrtcTrack;
    public ExecutorService executor;
    public String name;

    /**
     * Determine if the track is enabled.
     *
     * @return true if the track is enabled, false otherwise.
     */
    @Override
    public abstract boolean isEnabled();

    /**
     * Enable or disable the track.
     *
     * @param enabled flag controlling if the track is enabled.
     */
    public abstract void enable(boolean enabled);

}
