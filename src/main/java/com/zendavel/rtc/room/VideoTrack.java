package com.zendavel.rtc.room;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.MediaTrack;

public abstract class VideoTrack implements MediaTrack {
    public String name;
    public org.webrtc.VideoTrack track;
    /**
     * Starts empty. RemoteVideoTrack.releaseRenderers sets it to null.
     */
    public List<VideoRenderer> renderers = new ArrayList<>();
    public ExecutorService executor;

    /**
     * Add a target renderer to the track.
     *
     * @param target The renderer which the track added to.
     */
    public abstract void addRenderer(VideoRenderer target);

    /**
     * Remove the renderer from track.
     *
     * @param target The added renderer.
     */
    public abstract void removeRenderer(VideoRenderer target);

    /**
     * In the remote track, the native state changes later on the executor.
     */
    public abstract void enable(boolean enable);

    @Override
    public abstract boolean isEnabled();
}
