package com.zendavel.rtc.room;

/**
 * Approaches to positioning the video and scaling it to fit into the {@code View}.
 */
public enum VideoScalingType {
    /**
     * Shown with {@code RendererCommon.ScalingType.SCALE_ASPECT_FIT}.
     */
    SCALE_ASPECT_FIT,

    /**
     * Shown with {@code RendererCommon.ScalingType.SCALE_ASPECT_FILL}.
     */
    SCALE_ASPECT_FILL,

    /**
     * Shown with {@code RendererCommon.ScalingType.SCALE_ASPECT_BALANCED}.
     */
    SCALE_ASPECT_BALANCED
}
