package unnamed;

import org.webrtc.DataChannel;

/**
 * Receives each message that arrives on a remote data channel, with the channel's label.
 */
public interface DataMessageListener {
    void onMessage(String label, DataChannel.Buffer buffer);
}
