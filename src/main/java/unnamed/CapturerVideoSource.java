package unnamed;

import org.webrtc.VideoCapturer;

/**
 * A local video source that captures with a WebRTC {@link VideoCapturer} (camera or screen).
 */
public class CapturerVideoSource implements LocalVideoSource {
    public VideoCapturer capturer;

    public CapturerVideoSource(VideoCapturer capturer) {
        this.capturer = capturer;
    }

    public VideoCapturer getCapturer() {
        return capturer;
    }

    /**
     * Stops capturing and frees the capturer.
     */
    public void dispose() {
        if (capturer == null) {
            return;
        }
        try {
            capturer.stopCapture();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        capturer.dispose();
        capturer = null;
    }
}
