package com.zendavel.rtc.room;

import java.util.concurrent.ExecutorService;

import unnamed.Logger2;

/**
 * Representing an audio track that be attached to a room.
 */
public class LocalAudioTrack extends AudioTrack {
    public static final Logger2 logger = Logger2.getLogger(LocalAudioTrack.class);
    public AudioOptions options;
    public AudioStateListener listener;
    public boolean enabled;

    /**
     * Constructor to create an local audio track with given enable state and track name.
     * The enable state could be toggled using {@link LocalAudioTrack#enable(boolean)}, and could be
     * obtain from {@link AudioTrack#isEnabled()}.
     *
     * @param enabled   flag indicating if the track is enabled by default.
     * @param trackName name of the track.
     */
    public LocalAudioTrack(boolean enabled, String trackName) {

        // init replaces null options with the all-true defaults.
        init(enabled, trackName, null);
    }

    /**
     * Constructor to create an local audio track with given enable state, track name and audio options.
     * The enable state could be toggled using {@link LocalAudioTrack#enable(boolean)}, and could be
     * obtain from {@link AudioTrack#isEnabled()}.
     *
     * @param enabled   flag indicating if the track is enabled by default.
     * @param trackName name of the track.
     * @param options   {@link AudioOptions} for the constraints on the audio.
     */
    public LocalAudioTrack(boolean enabled, String trackName, AudioOptions options) {

        init(enabled, trackName, options);
    }

    /**
     * Return the webrtc audio track that represents the {@link LocalAudioTrack}.
     * If the webrtc audio track has not been initialized yet, the method will return null.
     *
     * @return the webrtc audio track that represents the {@link LocalAudioTrack}.
     */
    public org.webrtc.AudioTrack getWebrtcTrack() {
        return webrtcTrack;
    }

    /**
     * Binds the native track. Until this runs, enable() does nothing and isEnabled() returns
     * false.
     */
    public void initInternal(
            org.webrtc.AudioTrack webrtcAudioTrack,
            ExecutorService executor,
            AudioStateListener listener) {
        logger.debug("initInternalAudioTrack");
        webrtcTrack = webrtcAudioTrack;
        // Applies the constructor's enabled flag as soon as the track is bound.
        webrtcTrack.setEnabled(enabled);
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * This method is final, so the constructors can call it without a subclass override running
     * mid-construction.
     */
    public final void init(boolean enabled, String trackName, AudioOptions options) {
        this.enabled = enabled;
        this.name = trackName;
        this.options = (options == null) ? new AudioOptions.Builder().build() : options;
    }

    /**
     * Enable or disable the {@link LocalAudioTrack}.
     */
    @Override
    public void enable(boolean enabled) {
        // Calls made before initInternal are dropped silently. The enabled field is not updated
        // here in any case.
        if (webrtcTrack == null) {
            return;
        }
        logger.debug("enable " + enabled);
        // The native change runs on the executor, but the listener below fires at once on the
        // caller's thread. It can therefore be notified before the track state actually changes.
        executor.execute(() -> setTrackEnabled(enabled));
        if (listener != null) {
            listener.onEnabledChanged(getName(), enabled);
        }
    }

    /**
     * Get the name of {@link LocalAudioTrack}.
     */
    public String getName() {
        return name;
    }

    /**
     * Determine if the track is enabled.
     *
     * @return {@link AudioTrack#isEnabled()}.
     */
    @Override
    public boolean isEnabled() {
        if (webrtcTrack == null) {
            return false;
        }
        // Reads the native track's state, not the enabled field.
        return webrtcTrack.enabled();
    }

    private void setTrackEnabled(boolean enabled) {
        webrtcTrack.setEnabled(enabled);
    }

    /**
     * Callback for audio states of {@link LocalAudioTrack}.
     */
    public interface AudioStateListener {
        /**
         * Invoked when the audio track enabled state is changed.
         *
         * @param name    name of the audio track.
         * @param enabled the audio track is enabled or disabled.
         */
        void onEnabledChanged(String name, boolean enabled);
    }
}
