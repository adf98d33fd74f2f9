/*
 * connect must come first: send drops every message while socket is null, and it is connect that
 * assigns it. Incoming text is parsed in handleMessage and dispatched by type to the listener, and
 * malformed JSON is logged and dropped. close and notifyClosed share the closed flag, so the
 * listener hears onClose at most once, and not at all after a local close.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The room's signalling channel: a WebSocket to the room server that carries JSON messages
 * {"type", "to"/"from", "data"}. Joining announces this peer; offers, answers and candidates go to
 * one peer; track events go to every peer in the room. What arrives is handed to the
 * {@link SignalingListener} on the socket's thread.
 */
public class SignalingClient {
    public static final Logger2 logger = Logger2.getLogger(SignalingClient.class);

    public final String identity;
    public final String roomToken;
    public final SignalingListener listener;
    public OkHttpClient client;
    public WebSocket socket;
    /**
     * Set by close or by the first remote close or failure; once it is set, notifyClosed stays
     * silent.
     */
    public boolean closed;

    public SignalingClient(String identity, String roomToken, SignalingListener listener) {
        this.identity = identity;
        this.roomToken = roomToken;
        this.listener = listener;
    }

    public void connect(URI uri) {
        client = new OkHttpClient();
        Request request = new Request.Builder().url(uri.toString().replaceFirst("^ws", "http")).build();
        socket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                logger.debug("signalling open");
                listener.onOpen();
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                handleMessage(text);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // Answers the server's close with the normal code 1000 so the handshake can finish
                // and onClosed follows.
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                logger.debug("signalling closed: " + code + " " + reason);
                notifyClosed();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                logger.error("signalling failed", t);
                notifyClosed();
            }
        });
    }

    public void joinRoom() {
        try {
            JSONObject data = new JSONObject();
            data.put("identity", identity);
            data.put("token", roomToken);
            // No "to" field is added, so the message carries only type and data.
            send("join", null, data);
        } catch (JSONException e) {
            logger.error("join", e);
        }
    }

    /**
     * Sends an offer, answer, candidate or candidate removal to one peer.
     */
    public void sendToPeer(String to, String type, JSONObject data) {
        send(type, to, data);
    }

    /**
     * Sends an event to every other peer in the room.
     */
    public void sendEvent(String event, JSONObject data) {
        send(event, null, data);
    }

    /**
     * Closes the socket; the listener is not told of a close asked for here.
     */
    public void close() {
        // Set before the socket is closed, so the onClosed callback that this close triggers finds
        // the flag and does not notify the listener.
        closed = true;
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
        if (client != null) {
            // Shutting down the dispatcher's executor lets its threads end. A later connect builds
            // a new client rather than reusing this one.
            client.dispatcher().executorService().shutdown();
            client = null;
        }
    }

    private void send(String type, String to, JSONObject data) {
        // Read into a local so that a close on another thread, which nulls the field, cannot null
        // it between the check and the send.
        WebSocket webSocket = socket;
        if (webSocket == null) {
            logger.warn("signalling not connected, dropped " + type);
            return;
        }
        try {
            JSONObject message = new JSONObject();
            message.put("type", type);
            if (to != null) {
                message.put("to", to);
            }
            // If data is null, JSONObject.put removes the key instead of storing a value, so the
            // message then has no data field.
            message.put("data", data);
            webSocket.send(message.toString());
        } catch (JSONException e) {
            logger.error("send " + type, e);
        }
    }

    private void notifyClosed() {
        if (closed) {
            return;
        }
        closed = true;
        listener.onClose();
    }

    private void handleMessage(String text) {
        try {
            JSONObject message = new JSONObject(text);
            String type = message.getString("type");
            // A missing "from" becomes an empty string, and a missing or non-object "data" becomes
            // an empty object, so the listener never receives null for either.
            String from = message.optString("from");
            JSONObject data = message.optJSONObject("data");
            if (data == null) {
                data = new JSONObject();
            }
            switch (type) {
                case "participant-connected":
                    listener.onPeerConnectedReceived(data);
                    break;
                case "participant-disconnected":
                    listener.onPeerDisconnectedReceived(data);
                    break;
                case "offer":
                    listener.onOfferReceived(from, data);
                    break;
                case "answer":
                    listener.onAnswerReceived(from, data);
                    break;
                case "candidate":
                    listener.onIceCandidateReceived(from, data);
                    break;
                case "remove-candidates":
                    listener.onIceCandidatesReceived(from, data);
                    break;
                case "audio-enabled":
                    // trackName is required. When it is absent, getString throws JSONException,
                    // which the catch below logs, and the message is dropped. A missing isEnabled
                    // reads as false.
                    listener.onAudioEnableReceived(from, data.getString("trackName"), data.optBoolean("isEnabled"));
                    break;
                case "video-enabled":
                    listener.onVideoEnableReceived(from, data.getString("trackName"), data.optBoolean("isEnabled"));
                    break;
                default:
                    logger.warn("unknown signalling message " + type);
            }
        } catch (JSONException e) {
            logger.error("bad signalling message", e);
        }
    }
}
