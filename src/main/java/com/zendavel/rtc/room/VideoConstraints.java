/*
 * Capture settings made through a builder; an untouched builder gives HD, 1280 by 720, at 30
 * frames per second. Builder values are copied when build is called, so changing the builder
 * afterwards leaves built constraints as they were. Values are not checked, so a null resolution
 * or zero fps passes through.
 */
package com.zendavel.rtc.room;

/**
 * Resolution and frame rate that a local video track is captured at.
 */
public class VideoConstraints {

    public static class Builder {
        public Resolution resolution = Resolution.HD;
        public int fps = 30;

        public Builder resolution(Resolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder fps(int fps) {
            this.fps = fps;
            return this;
        }

        public VideoConstraints build() {
            return new VideoConstraints(this);
        }
    }

    public final Resolution resolution;
    public final int frameRate;

    public VideoConstraints(Builder builder) {
        resolution = builder.resolution;
        frameRate = builder.fps;
    }

    public Resolution getResolution() {
        return resolution;
    }

    public int getFrameRate() {
        return frameRate;
    }
}
