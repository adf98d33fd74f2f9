/*
 * Picks one camera on construction, preferring the first front-facing device and falling back to
 * the first one listed. The capturer is built with Camera2 where the device supports it, and with
 * Camera1 otherwise. With no camera found, capturer stays null and switchCamera reports an error.
 */
package com.zendavel.rtc.room;

import android.content.Context;

import javax.annotation.Nonnull;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;

import unnamed.CapturerVideoSource;
import unnamed.Logger2;

/**
 * Captures from the device camera, the front one when there is one, and switches between cameras.
 */
public class CameraCaptureManager {

    public static final Logger2 logger = Logger2.getLogger(CameraCaptureManager.class);

    public CameraVideoCapturer capturer;

    public CameraCaptureManager(@Nonnull Context context) {
        CameraEnumerator enumerator = Camera2Enumerator.isSupported(context)
                ? new Camera2Enumerator(context) : new Camera1Enumerator(true);
        String[] deviceNames = enumerator.getDeviceNames();
        String chosen = null;
        for (String name : deviceNames) {
            if (enumerator.isFrontFacing(name)) {
                chosen = name;
                break;
            }
        }
        if (chosen == null && deviceNames.length > 0) {
            chosen = deviceNames[0];
        }
        if (chosen == null) {
            logger.warn("No camera found.");
            return;
        }
        // A null event handler means camera events are not observed.
        capturer = enumerator.createCapturer(chosen, null);
    }

    public CapturerVideoSource getVideoCapturer() {
        return new CapturerVideoSource(capturer);
    }

    /**
     * The result arrives later through the handler. A null listener is allowed and simply gets no
     * callbacks.
     */
    public void switchCamera(Listener.CameraSwitchListener listener) {
        if (capturer == null) {
            if (listener != null) {
                listener.onCameraSwitchError("No camera to switch.");
            }
            return;
        }
        // Each handler callback is forwarded only when a listener was given.
        capturer.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
            @Override
            public void onCameraSwitchDone(boolean isFrontCamera) {
                if (listener != null) {
                    listener.onCameraSwitchDone(isFrontCamera);
                }
            }

            @Override
            public void onCameraSwitchError(String errorDescription) {
                if (listener != null) {
                    listener.onCameraSwitchError(errorDescription);
                }
            }
        });
    }
}
