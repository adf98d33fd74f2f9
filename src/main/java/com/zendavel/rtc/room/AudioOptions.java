/*
 * Immutable set of four audio-processing switches, made through a mutable Builder whose setters
 * chain and whose build() copies the current values once.
 */
package com.zendavel.rtc.room;

public class AudioOptions {

    public static class Builder {
        /**
         * Each switch starts true, so a plain new Builder().build() turns all four on, and callers
         * only set the ones they want off.
         */
        public boolean echoCancellation = true;
        public boolean autoGainControl = true;
        public boolean highPassFilter = true;
        public boolean noiseSuppression = true;

        public Builder echoCancellation(boolean b) {
            echoCancellation = b;
            return this;
        }

        public Builder autoGainControl(boolean b) {
            autoGainControl = b;
            return this;
        }

        public Builder highPassFilter(boolean b) {
            highPassFilter = b;
            return this;
        }

        public Builder noiseSuppression(boolean b) {
            noiseSuppression = b;
            return this;
        }

        public AudioOptions build() {
            return new AudioOptions(this);
        }
    }

    public final boolean echoCancellation;
    public final boolean autoGainControl;
    public final boolean highPassFilter;
    public final boolean noiseSuppression;

    /**
     * Reads the Builder's fields once, so changing that Builder later leaves an AudioOptions
     * already built unchanged.
     */
    public AudioOptions (Builder builder) {
        echoCancellation = builder.echoCancellation;
        autoGainControl = builder.autoGainControl;
        highPassFilter = builder.highPassFilter;
        noiseSuppression = builder.noiseSuppression;
    }

}
