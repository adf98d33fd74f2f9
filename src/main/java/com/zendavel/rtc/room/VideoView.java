/*
 * SurfaceViewRenderer that, in both constructors, initializes itself with the EGL context from
 * WebRtcRoom.getEglBase(), and adds helpers for mirroring, scaling and z-order.
 */
package com.zendavel.rtc.room;

import android.content.Context;
import android.util.AttributeSet;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

public class VideoView extends SurfaceViewRenderer {

    public boolean mirror;

    public VideoView(Context context) {
        super(context);
        // Passing null registers no renderer events listener.
        init(WebRtcRoom.getEglBase().getEglBaseContext(), null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(WebRtcRoom.getEglBase().getEglBaseContext(), null);
    }
    public boolean getMirror(){
        return mirror;
    }
    @Override
    public void setEnableHardwareScaler(boolean enabled){
        super.setEnableHardwareScaler(enabled);
    }
    @Override
    public void setMirror(boolean mirror) {
        super.setMirror(mirror);
        // Recorded so that getMirror can report the last value set.
        this.mirror = mirror;
    }
    /**
     * Maps the SDK enum onto WebRTC's scaling types; null leaves the current scaling unchanged.
     */
    public void setVideoScalingType(VideoScalingType videoScalingType){
        RendererCommon.ScalingType scalingType = null;
        if(VideoScalingType.SCALE_ASPECT_FIT.equals(videoScalingType)){
            scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
        }else if(VideoScalingType.SCALE_ASPECT_FILL.equals(videoScalingType)){
            scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        }else if(VideoScalingType.SCALE_ASPECT_BALANCED.equals(videoScalingType)){
            scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
        }else{
            return;
        }
        setScalingType(scalingType);
    }

    public void setZOrder(boolean onTop) {
        // With onTop true, the surface is placed above other surface views in the window but still
        // behind the window's regular views.
        super.setZOrderMediaOverlay(onTop);
    }
}
