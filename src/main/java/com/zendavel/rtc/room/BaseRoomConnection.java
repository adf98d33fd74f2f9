/*
 * Base class for room connections that hands the context, EGL base, config, observer and executor
 * to BasePeer and also keeps the room id, context and EGL base for subclasses to read.
 */
package com.zendavel.rtc.room;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import org.webrtc.EglBase;

public abstract class BaseRoomConnection extends BasePeer {

    public EglBase eglBase;
    public Context context;
    public String roomId;
    public BaseRoomConnection(Context context, String roomId,EglBase eglBase, PeerConfig peerConfig, PeerObserver peerObserver, ExecutorService executor){
        super(context, eglBase, peerConfig, peerObserver, executor);

    	this.roomId = roomId;
    	this.context = context;
    	this.eglBase = eglBase;
    }
}
