/*
 * VideoSink relay that forwards each frame to a swappable target and drops frames while the target
 * is null; both methods are synchronized, so a target change never interleaves with a frame
 * delivery.
 */
package com.zendavel.rtc.room;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class VideoRenderer implements VideoSink {
    public VideoSink target;
    @Override
    synchronized public void onFrame(VideoFrame frame) {
        if (target == null) {
            return;
        }

        target.onFrame(frame);
    }

    synchronized public void setTarget(VideoSink target) {
        this.target = target;
    }
}
