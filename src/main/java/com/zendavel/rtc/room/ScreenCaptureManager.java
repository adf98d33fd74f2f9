/*
 * Creates a WebRTC screen capturer from a MediaProjection permission result and reports permission
 * problems to an optional listener; getVideoCapturer wraps the capturer in a new
 * CapturerVideoSource on each call.
 */
package com.zendavel.rtc.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.VideoCapturer;

import unnamed.CapturerVideoSource;
import unnamed.Logger2;

public class ScreenCaptureManager {

    public static final Logger2 logger = Logger2.getLogger(CameraCaptureManager.class);

    public VideoCapturer capturer;

    // Any result code other than RESULT_OK means MediaProjection permission was not granted.
    public ScreenCaptureManager(@Nonnull Context context, int resultCode, @Nonnull Intent data,
                         @Nullable Listener listener) {
        if (resultCode != Activity.RESULT_OK) {

            if (listener != null) {
                listener.onScreenCaptureError("MediaProjection permissions must be granted to start ScreenCapturer");
            }
            // Returning here leaves capturer null, and getVideoCapturer passes that null on as it
            // is.
            return;
        }
        // When the projection stops, the callback reports this through the same listener as a
        // revoked permission.
        capturer = new ScreenCapturerAndroid(data, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                if (listener != null) {
                    listener.onScreenCaptureError("User revoked permission to capture the screen.");
                }
            }
        });
    }

    public CapturerVideoSource getVideoCapturer() {
        return new CapturerVideoSource(capturer);
    }

    public interface Listener {
        void onFirstFrameAvailable();

        void onScreenCaptureError(String description);
    }
}
