/*
 * Video codecs the SDK can name, each carrying the codec string that toString returns; for all
 * three constants that string matches the constant name.
 */
package com.zendavel.rtc.room;

public enum VideoCodec {
    /**
     * <a href="https://en.wikipedia.org/wiki/VP8">VP8</a> codec.
     */
    VP8("VP8"),

    /**
     * <a href="https://en.wikipedia.org/wiki/VP9">VP9</a> codec.
     */
    VP9("VP9"),

    /**
     * <a href="https://en.wikipedia.org/wiki/H.264/MPEG-4_AVC">H264</a> codec.
     */
    H264("H264");

    public final String codecName;

    VideoCodec(String codecName) {
        this.codecName = codecName;
    }

    @Override
    public String toString() {
        return codecName;
    }
}
