/*
 * Options for RTC event logging, built through Builder: the builder collects an output directory,
 * an optional maximum recording time and an optional listener, and build checks the directory
 * before copying the three values into a new option.
 */
package com.zendavel.rtc.room;

import java.io.File;
import java.util.Objects;

import javax.annotation.Nonnull;

public class RtcEventLogOption {
    public File outputDir;
    public long maxRecordingTime;
    public Listener.RtcEventLogListener rtcEventLogListener;
    /**
     * Values are copied once, so changing the builder afterwards does not affect an option already
     * built.
     */
    public RtcEventLogOption(Builder builder) {
        outputDir = Builder.getOutputDir(builder);
        maxRecordingTime = Builder.getMaxRecordingTime2(builder);
        rtcEventLogListener = Builder.getRtcEventLogListener2(builder);
    }

    public long getMaxRecordingTime(){
        return maxRecordingTime;
    }

    public Listener.RtcEventLogListener getRtcEventLogListener(){
        return rtcEventLogListener;
    }
    public File getRtcEventLogOutputDir(){
        return outputDir;
    }

    static public class Builder{

        public File outputDir;
        /**
         * Stays -1 if maxRecordingTime is never called.
         */
        public long maxRecordingTime = -1;
        public Listener.RtcEventLogListener rtcEventLogListener;

        public RtcEventLogOption build(){
            // A missing directory throws NullPointerException with this message before any option
            // is created; the @Nonnull on the setter does not stop a null from being stored.
            Objects.requireNonNull(outputDir, "RTC event log output directory must not be null.");
            return new RtcEventLogOption(this);
        }

        /**
         * Builder setters return void, so each one is called as a separate statement rather than
         * chained.
         */
        public void maxRecordingTime(long milliSeconds){
            maxRecordingTime = milliSeconds;
        }

        public void rtcEventLogListener(Listener.RtcEventLogListener listener){
            rtcEventLogListener = listener;
        }

        public void rtcEventLogOutputDir(@Nonnull File output){
            outputDir = output;
        }

        static public File getOutputDir(Builder builder){
            return builder.outputDir;
        }

        static public long getMaxRecordingTime2(Builder builder){
            return builder.maxRecordingTime;
        }

        static public Listener.RtcEventLogListener getRtcEventLogListener2(Builder builder){
            return builder.rtcEventLogListener;
        }
    }
}
