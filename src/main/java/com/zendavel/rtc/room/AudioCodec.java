package com.zendavel.rtc.room;

/**
 * Audio codecs enum.
 */
public enum AudioCodec {
    /**
     * Opus enumeration.
     */
    OPUS("OPUS"),
    /**
     * ISAC enumeration, which is designed for VoIP and streaming audio with an adaptive bit rate.
     */
    ISAC("ISAC");

    /**
     * toString returns this string, so a constant prints as its codec name.
     */
    public final String codecName;

    AudioCodec(String codec) {
        codecName = codec;
    }

    @Override
    public String toString() {
        return codecName;
    }
}
