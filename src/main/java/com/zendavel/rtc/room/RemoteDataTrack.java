/*
 * Wraps a received WebRTC data channel: the constructor registers an observer that logs buffer and
 * state changes and passes each incoming message, tagged with the channel label, to the optional
 * listener.
 */
package com.zendavel.rtc.room;

import org.webrtc.DataChannel;

import unnamed.DataMessageListener;
import unnamed.Logger2;
import unnamed.MediaTrack;

public class RemoteDataTrack extends DataTrack implements MediaTrack {

    public static final Logger2 logger = Logger2.getLogger(RemoteDataTrack.class);
    public DataChannel channel;

    public RemoteDataTrack(DataChannel channel, String name, DataMessageListener listener) {
        this.channel = channel;
        this.name = name;
        channel.registerObserver(new DataChannel.Observer() {

            @Override
            public void onBufferedAmountChange(long previousAmount) {
                logger.debug("Data channel buffered amount changed: " + RemoteDataTrack.this.channel.label() + ": " + RemoteDataTrack.this.channel.state());
            }

            @Override
            public void onStateChange() {
                logger.debug("Data channel state changed: " + RemoteDataTrack.this.channel.label() + ": " + RemoteDataTrack.this.channel.state());
            }

            @Override
            public void onMessage(final DataChannel.Buffer buffer) {

                logger.debug("Data channel onMessage: " + RemoteDataTrack.this.channel.label() + ": " + RemoteDataTrack.this.channel.state());
                // With no listener, messages are logged and then dropped.
                if (listener == null) {
                    return;
                }
                // The buffer is passed on unchanged, and the label lets one listener tell its
                // channels apart.
                listener.onMessage(RemoteDataTrack.this.channel.label(), buffer);
            }
        });
    }


    public String getName() {
        return this.name;
    }


    @Override
    public boolean isEnabled() {
        // Enabled means only that a channel is held; the channel's own state is not checked.
        return channel != null;
    }

}
