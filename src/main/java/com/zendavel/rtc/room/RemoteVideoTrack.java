/*
 * Wraps a received WebRTC video track and keeps the list of VideoRenderer sinks attached to it.
 * Adding, removing and enabling run their native calls on the executor, while releaseRenderers
 * detaches and clears every renderer at once on the caller's thread.
 */
package com.zendavel.rtc.room;

import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.Logger2;

public class RemoteVideoTrack extends VideoTrack {

    public static final Logger2 logger = Logger2.getLogger(RemoteVideoTrack.class);


    public RemoteVideoTrack(org.webrtc.VideoTrack track, ExecutorService executor, String name) {
        this.track = track;
        this.executor = executor;
        this.name = name;
    }

    private void detachRenderer(VideoRenderer renderer){
        track.removeSink(renderer);
    }
    private void applyEnabled(boolean enabled) {
        track.setEnabled(enabled);
    }
    @Override
    public void addRenderer(VideoRenderer renderer) {
        logger.debug("addRenderer");
        // The contains check keeps a renderer from being added, and attached, twice; with no
        // native track the renderer is only remembered in the list.
        if (!renderers.contains(renderer)) {
            renderers.add(renderer);
            if (track != null) {
                executor.execute(() -> attachRenderer(renderer));
            }
        }
    }

    private void attachRenderer(VideoRenderer renderer){
        track.addSink(renderer);
    }

    public void releaseRenderers() {
        List<VideoRenderer> renderers = this.renderers;
        if (renderers == null || renderers.isEmpty()) {
            return;
        }
        for (VideoRenderer renderer : this.renderers) {
            if (track != null) {
                track.removeSink(renderer);
            }
            // Clearing the target makes the renderer drop any frame that still reaches it after
            // detaching.
            renderer.setTarget(null);
        }
        this.renderers.clear();
        // After release the list is null rather than empty.
        this.renderers = null;
    }

    @Override
    public void enable(final boolean enabled) {
        if (track == null) {
            // No native track to apply the state to.
            return;
        }
        executor.execute(() -> applyEnabled(enabled));
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean isEnabled() {
        return track.enabled();
    }

    @Override
    public void removeRenderer(VideoRenderer renderer) {
        logger.debug("removeRenderer");
        // Removing a renderer that was never added does nothing.
        if (renderers.contains(renderer)) {
            renderers.remove(renderer);
            if (track != null) {
                executor.execute(() -> detachRenderer(renderer));
            }
        }
    }

}
