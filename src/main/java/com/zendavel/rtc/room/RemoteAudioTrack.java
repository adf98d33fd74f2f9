/*
 * Wraps a received WebRTC audio track and queues enable and volume changes on the given executor,
 * so the native calls run there instead of on the caller's thread, while isEnabled and getName
 * read their values directly.
 */
package com.zendavel.rtc.room;

import java.util.concurrent.ExecutorService;

import unnamed.Logger2;

public class RemoteAudioTrack extends AudioTrack {
    public static final Logger2 logger = Logger2.getLogger(RemoteAudioTrack.class);


    public RemoteAudioTrack(org.webrtc.AudioTrack webrtcTrack, ExecutorService executor, String name) {
        this.webrtcTrack = webrtcTrack;
        this.executor = executor;
        this.name = name;
    }

    private void applyVolume(double volume) {
        webrtcTrack.setVolume(volume);
    }


    @Override
    public void enable(final boolean enabled) {
        // The null check runs on the calling thread, and when there is no native track the request
        // is dropped instead of being queued.
        if (webrtcTrack == null) {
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
        // Reads the native state directly, so it may not yet reflect an enable call that is still
        // waiting on the executor.
        return webrtcTrack.enabled();
    }

    public void setVolume(double volume) {
        executor.execute(() -> applyVolume(volume));
    }

    private void applyEnabled(boolean enabled) {
        webrtcTrack.setEnabled(enabled);
    }
}
