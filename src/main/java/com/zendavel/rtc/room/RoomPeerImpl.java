/*
 * Manages one remote peer of a room over WebRTC, on top of BaseRoomConnection. The constructor
 * builds a Handshake from the local peer's ICE servers and the offer role, registers peerObserver
 * and creates the peer connection. sdpHandshake and onRemoteDescription then drive the
 * offer/answer exchange. peerObserver turns WebRTC events into JSON payloads or track objects and
 * passes them, tagged with roomId, to the PeerConnectionListener. Remote audio, video and data
 * tracks are kept in maps that are created on the first matching event and dropped by release.
 */
package com.zendavel.rtc.room;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import unnamed.DataMessageListener;
import unnamed.Handshake;
import unnamed.MediaTrack;
import unnamed.Logger2;
import unnamed.PeerConnectionListener;

public class RoomPeerImpl extends BaseRoomConnection implements RemotePeer {
    public static final Logger2 LOG = Logger2.getLogger(RoomPeerImpl.class);

    /**
     * Both maps are keyed by remote media stream id and read in onAddStream when a stream arrives;
     * a missing entry leaves video as it is and gives audio defaultAudioEnabled.
     */
    public Map<String, Boolean> audioEnabledStates, videoEnabledStates;
    /**
     * The three remote track maps stay null until the first stream or data channel of that kind
     * arrives, so their getters may return null.
     */
    public Map<String, RemoteAudioTrack> remoteAudioTracks;
    public Map<String, RemoteVideoTrack> remoteVideoTracks;
    public Map<String, RemoteDataTrack> remoteDataTracks;
    public LocalPeerImpl connectionManager;
    public PeerConnectionListener listener;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * connected separates the first onConnected from later ones. It is set there and cleared only
     * by close and error.
     */
    public boolean connected = false, reconnectEnabled;
    public Handshake handshake;
    public PeerObserver peerObserver = new PeerObserver() {
        @Override
        public void onLocalDescription(SessionDescription sessionDescription) {
            LOG.info("onLocalDescription");
            // The description may arrive on a WebRTC thread. Posting to the main-looper handler
            // runs sendDescription, and the listener's onLocalDescription call, on the main thread.
            handler.post(() -> sendDescription(sessionDescription));
        }

        /**
         * send Description to server.
         *
         */
        private void sendDescription(SessionDescription desc) {
            // Both branches build the same payload of SDP plus local track states. Only the type
            // passed to the listener differs: "offer" when this side initiated the handshake,
            // "answer" otherwise.
            if (handshake.initiator) {
                try {
                    String sdp = desc.description;

                    JSONObject payload = new JSONObject();
                    payload.put("sdp", sdp);

                    //get room states
                    JSONObject states = new JSONObject();
                    // A track kind with no tracks yields null and its key is left out of states.
                    // The enabled flags below are still written, as false. Example: audio tracks
                    // {"mic": enabled} give audioTracks [{"trackName":"mic","isEnabled":true}] and
                    // audioEnabled true.
                    JSONArray videoTracks = videoTracksToJson(connectionManager.getVideoTracks()), audioTracks = audioTracksToJson(connectionManager.getAudioTracks()), dataTracks = dataTracksToJson(connectionManager.getDataTracks());
                    if (videoTracks != null)
                        states.put("videoTracks", videoTracks);
                    if (audioTracks != null)
                        states.put("audioTracks", audioTracks);
                    // True if at least one local audio track is enabled; all disabled or none
                    // present gives false.
                    boolean isAudioEnabled = false;
                    if (connectionManager.getAudioTracks() != null) {
                        for (Map.Entry<String, LocalAudioTrack> entry : connectionManager.getAudioTracks().entrySet()) {
                            if (entry.getValue().isEnabled())
                                isAudioEnabled = true;
                        }
                    }
                    states.put("audioEnabled", isAudioEnabled);
                    if (dataTracks != null)
                        states.put("dataTracks", dataTracks);
                    // Same rule as audioEnabled, applied to the local data tracks.
                    boolean isDataEnabled = false;
                    if (connectionManager.getDataTracks() != null) {
                        for (Map.Entry<String, LocalDataTrack> entry : connectionManager.getDataTracks().entrySet()) {
                            if (entry.getValue().isEnabled())
                                isDataEnabled = true;
                        }
                    }
                    states.put("dataEnabled", isDataEnabled);

                    payload.put("states", states);

                    if (listener != null)
                        listener.onLocalDescription(roomId,"offer", payload);
                } catch (JSONException e) {
                    LOG.error("Failed to send offer.", e);
                }
            } else {
                try {
                    String sdp = desc.description;

                    JSONObject payload = new JSONObject();
                    payload.put("sdp", sdp);

                    //get room states
                    JSONObject states = new JSONObject();
                    JSONArray videoTracks = videoTracksToJson(connectionManager.getVideoTracks()), audioTracks = audioTracksToJson(connectionManager.getAudioTracks()), dataTracks = dataTracksToJson(connectionManager.getDataTracks());
                    if (videoTracks != null)
                        states.put("videoTracks", videoTracks);
                    if (audioTracks != null)
                        states.put("audioTracks", audioTracks);
                    boolean isAudioEnabled = false;
                    if (connectionManager.getAudioTracks() != null) {
                        for (Map.Entry<String, LocalAudioTrack> entry : connectionManager.getAudioTracks().entrySet()) {
                            if (entry.getValue().isEnabled())
                                isAudioEnabled = true;
                        }
                    }
                    states.put("audioEnabled", isAudioEnabled);
                    if (dataTracks != null)
                        states.put("dataTracks", dataTracks);
                    boolean isDataEnabled = false;
                    if (connectionManager.getDataTracks() != null) {
                        for (Map.Entry<String, LocalDataTrack> entry : connectionManager.getDataTracks().entrySet()) {
                            if (entry.getValue().isEnabled())
                                isDataEnabled = true;
                        }
                    }
                    states.put("dataEnabled", isDataEnabled);

                    payload.put("states", states);

                    if (listener != null)
                        listener.onLocalDescription(roomId,"answer", payload);
                } catch (JSONException e) {
                    LOG.error("Failed to reply answer.", e);
                }
            }

            //set max trans rate
            if (peerConfig.videoMaxBitrate > 0) {
                LOG.info("Set video maximum bitrate: " + peerConfig.videoMaxBitrate);
                setVideoMaxBitrate(peerConfig.videoMaxBitrate);
            }
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            LOG.info("onIceCandidate");
            try {
                LOG.debug("Sending local candidate: " + iceCandidate);
                // Builds the same sdpMLineIndex/sdpMid/candidate shape that candidateToJson gives
                // for every candidate.
                JSONObject payload = candidateToJson(iceCandidate);

                if (listener != null)
                    listener.onIceCandidate(roomId, payload);
            } catch (JSONException e) {
                LOG.error("Failed to send ICE candidate.", e);
            }
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
            LOG.info("onIceCandidatesRemoved");
            try {
                LOG.debug("Sending event to remove local candidates.");
                // Each removed candidate is serialized with candidateToJson and sent as one
                // "candidates" array in a single listener call. If one candidate fails, the whole
                // event is dropped.
                JSONArray candidateArray = new JSONArray();
                for (IceCandidate candidate : iceCandidates) {
                    candidateArray.put(candidateToJson(candidate));
                }

                JSONObject payload = new JSONObject();
                payload.put("candidates", candidateArray);

                if (listener != null)
                    listener.onIceCandidatesRemoved(roomId, payload);
            } catch (JSONException e) {
                LOG.error("Failed to send ICE candidate.", e);
            }
        }

        @Override
        public void onRemoveStream(final MediaStream mediaStream) {
            LOG.info("onRemoveStream, " + mediaStream.toString());
        }

        @Override
        public void onAddStream(final MediaStream mediaStream) {
            LOG.info("onAddStream, " + mediaStream.toString());

            //add remote video track
            if (!mediaStream.videoTracks.isEmpty()) {
                // Each remote video track is wrapped and stored under its track name, so a later
                // track with the same name replaces the earlier one. Its enabled state comes from
                // videoEnabledStates by stream id; with no entry the track keeps its initial
                // state.
                for (org.webrtc.VideoTrack track : mediaStream.videoTracks) {
                    LOG.info("stream " + mediaStream.getId());
                    RemoteVideoTrack remoteTrack = new RemoteVideoTrack(track, executor, mediaStream.getId());
                    if (remoteVideoTracks == null)
                        remoteVideoTracks = new HashMap<>();
                    remoteVideoTracks.put(remoteTrack.getName(), remoteTrack);
                    Boolean videoEnabled = videoEnabledStates != null ? videoEnabledStates.get(mediaStream.getId()) : null;
                    if (videoEnabled != null)
                        remoteTrack.enable(videoEnabled);
                }
            }

            //add remote audio track
            if (!mediaStream.audioTracks.isEmpty()) {
                // Audio falls back to defaultAudioEnabled when the stream id has no entry in
                // audioEnabledStates. Example: a stream "s1" missing from the map with
                // defaultAudioEnabled false is added muted.
                for (org.webrtc.AudioTrack track : mediaStream.audioTracks) {
                    LOG.info("stream " + mediaStream.getId());
                    RemoteAudioTrack remoteTrack = new RemoteAudioTrack(track, executor, mediaStream.getId());
                    if (remoteAudioTracks == null)
                        remoteAudioTracks = new HashMap<>();
                    remoteAudioTracks.put(remoteTrack.getName(), remoteTrack);
                    remoteTrack.enable(audioEnabledStates != null && audioEnabledStates.containsKey(mediaStream.getId()) ? audioEnabledStates.get(mediaStream.getId()) : defaultAudioEnabled);
                }
            }
        }

        @Override
        public void onPeerConnectionClosed() {
            LOG.info("onPeerConnectionClosed");
            // Clearing connected means a later onConnected counts as a first connection again,
            // which restarts stats events and notifies the listener.
            connected = false;
            if (listener != null)
                listener.onPeerConnectionClose(roomId);
        }

        @Override
        public void onIceConnected() {
            LOG.info("onIceConnected");
        }

        @Override
        public void onIceDisconnected() {
            LOG.info("onIceDisconnected");
        }

        @Override
        public void onConnected() {
            // onDisconnected does not clear connected, so a connection that comes back after a
            // disconnect only logs here and does not call listener.onConnected again.
            if (connected) {
                LOG.info("Is reconnected.");
            } else {
                LOG.info("onConnected");
                connected = true;

                // Stats events are started only on the first connection, with 1000 as the period.
                // The reports reach the listener through onPeerConnectionStatsReady.
                enableStatsEvents(true, 1000);
                if (listener != null)
                    listener.onConnected(roomId);
            }
        }

        @Override
        public void onDisconnected() {
            LOG.info("onDisconnected");
            if (listener != null)
                listener.onDisconnected(roomId);
        }

        @Override
        public void onPeerConnectionError(String error) {
            LOG.warn("onPeerConnectionError, " + error);
            connected = false;
            if (listener != null)
                listener.onPeerConnectionError(roomId, error);
        }

        /**
         * called when new data channel events triggered.
         *
         * @param dataChannel data channel
         */
        @Override
        public void onDataChannel(DataChannel dataChannel) {
            LOG.info("onDataChannel: " + dataChannel.label());
            // Remote data tracks are keyed by channel label, so a second channel with the same
            // label replaces the first. Its messages go through dataChannelObserver.
            RemoteDataTrack remoteTrack = new RemoteDataTrack(dataChannel, dataChannel.label(), dataChannelObserver);

            if (remoteDataTracks == null)
                remoteDataTracks = new HashMap<>();

            remoteDataTracks.put(dataChannel.label(), remoteTrack);
            if (listener != null)
                listener.onDataChannel(roomId, dataChannel.label());
        }

        @Override
        public void onPeerConnectionStatsReady(org.webrtc.StatsReport[] statsReports) {
            if (listener != null)
                listener.onStatsReady(roomId, statsReports);
        }
    };
    /**
     * Routes every incoming data channel message to the listener, tagged with this room's id and
     * the channel label.
     */
    public DataMessageListener dataChannelObserver = new DataMessageListener() {
        @Override
        public void onMessage(String label, DataChannel.Buffer buffer) {
            LOG.info("onMessage " + label);
            if (listener != null)
                listener.onMessage(roomId, label, buffer);
        }
    };

    public RoomPeerImpl(Context context, String roomId, EglBase rootEglBase, ExecutorService executor, boolean isOffer, boolean defaultAudioEnabled, Map<String, Boolean> audioEnabledStates, Map<String, Boolean> videoEnabledStates, boolean reconnectEnabled, LocalPeerImpl localPeer, PeerConfig config, PeerConnectionListener listener) {
        // The base class is given no signaling value here; the fields below are then assigned on
        // this object.
        super(context, roomId, rootEglBase, config, null, executor);
        this.context = context;
        this.eglBase = rootEglBase;
        this.executor = executor;
        this.connectionManager = localPeer;
        this.listener = listener;
        // The Handshake takes the local peer's ICE servers and the offer role.
        // handshake.initiator, read by sdpHandshake and sendDescription, decides whether this side
        // sends an offer or an answer.
        handshake = new Handshake(connectionManager.getIceServers(), isOffer, "", "", "", null, null);

        setLocalPeer(connectionManager);
        this.defaultAudioEnabled = defaultAudioEnabled;
        this.audioEnabledStates = audioEnabledStates;
        this.videoEnabledStates = videoEnabledStates;
        this.reconnectEnabled = reconnectEnabled;
        // The observer is registered before createPeerConnection so that events from the new
        // connection reach peerObserver.
        setPeerObserver(peerObserver);

        createPeerConnection(null, null, connectionManager.getCapturer(), handshake);
    }

    @Override
    public String getId() {
        return roomId;
    }

    /**
     * The initiator only creates an offer here. Otherwise a stored offer is applied and answered,
     * and any ICE candidates held in the handshake are then added.
     */
    public void sdpHandshake() {
        LOG.info("sdpHandshake");
        if (handshake.initiator) {
            LOG.info("Creating OFFER...");
            createOffer();
        } else {
            if (handshake.offerSdp != null) {
                setRemoteDescription(signalingParameters.offerSdp);
                LOG.info("Creating ANSWER...");
                createAnswer();
            }
            if (handshake.iceCandidates != null) {
                for (IceCandidate candidate : handshake.iceCandidates) {
                    addRemoteIceCandidate(candidate);
                }
            }
        }
    }

    /**
     * For the initiator this applies the remote answer only. A non-initiator also creates its
     * answer, which comes back through peerObserver.onLocalDescription.
     */
    public void onRemoteDescription(final SessionDescription sdp) {
        LOG.info("onRemoteDescription");
        setRemoteDescription(sdp);
        if (!handshake.initiator) {
            LOG.info("Creating ANSWER...");
            createAnswer();
        }
    }

    /**
     * Field names follow the WebRTC candidate shape; the candidate line itself is stored under
     * "candidate".
     */
    public final JSONObject candidateToJson(IceCandidate candidate) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("sdpMLineIndex", candidate.sdpMLineIndex);
        json.put("sdpMid", candidate.sdpMid);
        json.put("candidate", candidate.sdp);
        return json;
    }

    /**
     * make audio tracks to JSON array.
     *
     * @param tracks audio tracks.
     * @return JSON array, or null if there are no tracks
     * @throws JSONException exception
     */
    public final JSONArray audioTracksToJson(Map<String, LocalAudioTrack> tracks) throws JSONException {
        // null or empty input returns null rather than an empty array, which tells sendDescription
        // to leave the key out.
        if (tracks == null || tracks.isEmpty())
            return null;

        JSONArray array = new JSONArray();
        JSONObject arrayObj;
        for (Map.Entry<String, LocalAudioTrack> entry : tracks.entrySet()) {
            arrayObj = new JSONObject();
            arrayObj.put("trackName", entry.getKey());
            arrayObj.put("isEnabled", entry.getValue().isEnabled());
            array.put(arrayObj);
        }
        return array;
    }

    /**
     * make video tracks to JSON array.
     *
     * @param tracks video tracks.
     * @return JSON array, or null if there are no tracks
     * @throws JSONException exception
     */
    public final JSONArray videoTracksToJson(Map<String, LocalVideoTrack> tracks) throws JSONException {
        // Same output shape as audioTracksToJson: one {trackName, isEnabled} object per map entry,
        // keyed by the map key.
        if (tracks == null || tracks.isEmpty())
            return null;

        JSONArray array = new JSONArray();
        JSONObject arrayObj;
        for (Map.Entry<String, LocalVideoTrack> entry : tracks.entrySet()) {
            arrayObj = new JSONObject();
            arrayObj.put("trackName", entry.getKey());
            arrayObj.put("isEnabled", entry.getValue().isEnabled());
            array.put(arrayObj);
        }
        return array;
    }

    /**
     * Make data tracks to JSON array.
     *
     * @param tracks data tracks.
     * @param <T> data track type.
     * @return JSON array, or null if there are no tracks.
     * @throws JSONException exception.
     */
    public final <T> JSONArray dataTracksToJson(Map<String, T> tracks) throws JSONException {
        // Generic so it can take the local data track map; the value type is only checked by the
        // cast inside the loop.
        if (tracks == null || tracks.isEmpty())
            return null;

        JSONArray array = new JSONArray();
        JSONObject arrayObj;
        for (Map.Entry<String, T> entry : tracks.entrySet()) {
            arrayObj = new JSONObject();
            arrayObj.put("trackName", entry.getKey());
            // Every value must implement MediaTrack. Any other type throws ClassCastException
            // here.
            arrayObj.put("isEnabled", ((MediaTrack) entry.getValue()).isEnabled());
            array.put(arrayObj);
        }
        return array;
    }

    @Override
    public void disposeLocalVideo() {

    }

    @Override
    public void disposeLocalAudio() {

    }

    public void release() {
        LOG.info("release");
        // Audio tracks are only dropped. Video tracks first release their renderers, because the
        // map holding them is cleared next.
        remoteAudioTracks = null;

        if (remoteVideoTracks != null && !remoteVideoTracks.isEmpty()) {
            for (Map.Entry<String, RemoteVideoTrack> entry : remoteVideoTracks.entrySet()) {
                entry.getValue().releaseRenderers();
            }
        }

        remoteVideoTracks = null;
        remoteDataTracks = null;
        // The peer connection is closed after all remote track maps are cleared, so the getters
        // return null from here on.
        closePeerConnection();
        LOG.info("release done");
    }

    @Override
    public Map<String, RemoteAudioTrack> getAudioTracks() {
        return remoteAudioTracks;
    }

    @Override
    public Map<String, RemoteVideoTrack> getVideoTracks() {
        return remoteVideoTracks;
    }

    @Override
    public Map<String, RemoteDataTrack> getDataTracks() {
        return remoteDataTracks;
    }

    @Override
    public void addLocalDataTracks(String label, PeerConnection peerConnection) {
        // The label argument is not used; the local peer receives this room's id instead.
        connectionManager.addLocalDataTracks(roomId, peerConnection);
    }

    @Override
    public void addLocalAudioTracks(PeerConnection peerConnection) {
        connectionManager.addLocalAudioTracks(peerConnection);
    }

    @Override
    public void addLocalVideoTracks(PeerConnection peerConnection) {
        connectionManager.addLocalVideoTracks(peerConnection);
    }

    public void setReconnectEnabled(boolean reconnectEnabled) {
        this.reconnectEnabled = reconnectEnabled;
    }

    /**
     * Only affects audio tracks added by later onAddStream calls; tracks already added keep their
     * state.
     */
    public void setDefaultAudioEnabled(boolean defaultAudioEnabled) {
        this.defaultAudioEnabled = defaultAudioEnabled;
    }

    /**
     * Replaces the stream id to enabled map that onAddStream reads; tracks already added are not
     * changed.
     */
    public void setAudioEnabledStates(Map<String, Boolean> audioEnabledStates) {
        this.audioEnabledStates = audioEnabledStates;
    }

    public void setVideoEnabledStates(Map<String, Boolean> videoEnabledStates) {
        this.videoEnabledStates = videoEnabledStates;
    }
}
