package com.zendavel.rtc.room;

import java.util.concurrent.ExecutorService;

import org.webrtc.VideoCapturer;

import unnamed.CapturerVideoSource;
import unnamed.LocalVideoSource;
import unnamed.Logger2;

/**
 * Representing a video track that be attached to a room.
 */
public class LocalVideoTrack extends VideoTrack {
    /**
     * Renderers can be added before binding. They are kept in the list and attached to the native
     * track once initInternal runs.
     */
    public static final Logger2 logger = Logger2.getLogger(LocalVideoTrack.class);
    public boolean enabled;
    public CapturerVideoSource capturerSource;
    public VideoConstraints constraints;
    public VideoStateListener listener;

    /**
     * Constructor to create an local video track with given enable state and video source.
     * The enable state could be toggled using {@link LocalVideoTrack#enable(boolean)}, and could be
     * obtain from {@link VideoTrack#isEnabled()}.
     *
     * @param enabled flag indicating if the track is enabled by default.
     * @param source  instance of {@link LocalVideoSource} to capture local video.
     * @param name    name of the track.
     */
    public LocalVideoTrack(boolean enabled, LocalVideoSource source, String name) {

        // init replaces null constraints with the builder defaults.
        init(enabled, source, name, null);
    }

    /**
     * Constructor to create an local video track with given enable state, video source, track name and constraints.
     * The enable state could be toggled using {@link LocalVideoTrack#enable(boolean)}, and could be
     * obtain from {@link VideoTrack#isEnabled()}.
     *
     * @param enabled     flag indicating if the track is enabled by default.
     * @param source      instance of {@link LocalVideoSource} to capture local video.
     * @param name        name of the track.
     * @param constraints {@link VideoConstraints} for the constraints on the video.
     */
    public LocalVideoTrack(boolean enabled, LocalVideoSource source, String name, VideoConstraints constraints) {

        init(enabled, source, name, constraints);
    }

    /**
     * Attach {@link VideoRenderer} to the {@link LocalVideoTrack}.
     *
     * @param videoRenderer an implementation of VideoRenderer to render video frames.
     */
    @Override
    public synchronized void addRenderer(VideoRenderer videoRenderer) {
        logger.debug("addRenderer");
        // A duplicate renderer is ignored, so each one is attached at most once.
        if (renderers.contains(videoRenderer)) {
            return;
        }
        renderers.add(videoRenderer);
        // Before binding, the renderer is only recorded; initInternal attaches it later.
        // Afterwards it is attached on the executor.
        if (track != null) {
            executor.execute(() -> addSinkRenderer(videoRenderer));
        }
    }

    /**
     * Detach {@link VideoRenderer} from the {@link LocalVideoTrack}.
     *
     * @param videoRenderer VideoRenderer to be detached.
     */
    @Override
    public synchronized void removeRenderer(VideoRenderer videoRenderer) {
        logger.debug("removeRenderer");
        // A renderer that was never added is ignored.
        if (!renderers.contains(videoRenderer)) {
            return;
        }
        renderers.remove(videoRenderer);
        if (track != null) {
            executor.execute(() -> removeSinkRenderer(videoRenderer));
        }
    }

    /**
     * Retrieve the webrtc video track that represents the {@link LocalVideoTrack}.
     * If the webrtc video track has not been initialized yet, the method will return null.
     *
     * @return the webrtc video track that represents the {@link LocalVideoTrack}.
     */
    public org.webrtc.VideoTrack getWebrtcTrack() {
        return track;
    }

    /**
     * Retrieve the {@link VideoCapturer}.
     *
     * @return the video capturer
     */
    public VideoCapturer getCapturer() {
        // Returns null when no capturer source is held, for example after dispose().
        return capturerSource != null ? capturerSource.getCapturer() : null;
    }

    /**
     * Get the name of {@link LocalVideoTrack}.
     */
    public String getName() {
        return name;
    }

    /**
     * Enable or disable the {@link LocalVideoTrack}.
     *
     * @param enabled set flag to enable, else false.
     */
    @Override
    public void enable(boolean enabled) {
        // Calls made before initInternal are dropped silently, and the enabled field keeps its
        // constructor value.
        if (track == null) {
            return;
        }

        // The native change is queued on the executor while the listener fires immediately, so the
        // notification can precede the state change.
        executor.execute(() -> setTrackEnabled(enabled));

        if (listener != null) {
            listener.onEnabledChanged(getName(), enabled);
        }
    }

    /**
     * Determine if the track is enabled.
     *
     * @return true if the videoTrack is enabled, else false.
     */
    @Override
    public boolean isEnabled() {
        if (track == null) {
            return false;
        }
        // Reads the native track's state, not the enabled field.
        return track.enabled();
    }

    private synchronized void addRenderersToTrack(org.webrtc.VideoTrack videoTrack) {
        if (renderers == null) {
            return;
        }
        for (VideoRenderer renderer : renderers) {
            videoTrack.addSink(renderer);
        }
    }

    private synchronized void addSinkRenderer(VideoRenderer renderer) {
        if (renderers == null) {
            return;
        }
        track.addSink(renderer);
    }

    private void removeSinkRenderer(VideoRenderer renderer) {
        track.removeSink(renderer);
    }

    private void setTrackEnabled(boolean enabled) {
        track.setEnabled(enabled);
    }

    /**
     * This method is final so the constructors can call it without a subclass override running
     * mid-construction. The source must be a CapturerVideoSource; any other LocalVideoSource
     * throws ClassCastException here, while null passes through.
     */
    public final void init(boolean enabled, LocalVideoSource source, String name, VideoConstraints constraints) {
        this.enabled = enabled;
        this.capturerSource = (CapturerVideoSource) source;
        this.name = name;
        this.constraints = (constraints == null) ? new VideoConstraints.Builder().build() : constraints;
    }

    public void initInternal(
            org.webrtc.VideoTrack videoTrack,
            ExecutorService executor,
            VideoStateListener listener) {
        logger.debug("initInternalVideoTrack, name: " + name);
        track = videoTrack;
        // Applies the constructor's enabled flag as soon as the track is bound.
        track.setEnabled(this.enabled);
        this.executor = executor;
        this.listener = listener;

        // Renderers added before binding are attached now, through the executor.
        if (!renderers.isEmpty()) {
            executor.execute(() -> addRenderersToTrack(videoTrack));
        }
    }

    /**
     * Detaches sinks on the calling thread, not the executor, when a track is bound.
     * Afterwards renderers and capturerSource are null, and the track cannot
     * be used for rendering again.
     */
    public synchronized void dispose() {
        if (renderers != null && !renderers.isEmpty()) {
            for (VideoRenderer renderer : renderers) {
                if (track != null) {
                    track.removeSink(renderer);
                }
                renderer.setTarget(null);
            }
            renderers.clear();
            renderers = null;
        }

        if (capturerSource != null) {
            capturerSource.dispose();
            capturerSource = null;
        }
    }

    /**
     * Callback for video states of {@link LocalVideoTrack}.
     */
    public interface VideoStateListener {
        /**
         * Invoke when the video track enabled state is changed.
         *
         * @param name    name of the video track.
         * @param enabled the video track is enabled or disabled.
         */

        void onEnabledChanged(String name, boolean enabled);
    }
}
