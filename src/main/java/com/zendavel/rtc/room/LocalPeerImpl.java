/*
 * Holds one room's local audio, video and data tracks, keyed by name from the connect parameters,
 * and builds the ICE server list from the room connect info. The constructor sets up the inherited
 * peer connection factory. createLocalAudioTracks and createLocalVideoTracks then build WebRTC
 * sources and tracks from that factory. The addLocal methods attach the tracks to a
 * PeerConnection, one data channel per data track. Enable changes reported by tracks are forwarded
 * to the room listener, tagged with roomId. release disposes the video and data tracks, nulls all
 * three maps and then calls releaseResources.
 */
package com.zendavel.rtc.room;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;

import unnamed.Logger2;
import unnamed.TrackEnableListener;

public class LocalPeerImpl extends BaseRoomConnection implements LocalPeer {
    public static final Logger2 log = Logger2.getLogger(LocalPeerImpl.class);

    /**
     * May be null; both state listeners below check it before forwarding.
     */
    public TrackEnableListener listener;
    /**
     * Keyed by track name, so a later track with the same name replaces an earlier one. Each map
     * stays null when the matching connect-parameter list was null.
     */
    public Map<String, LocalAudioTrack> audioTracks;
    public Map<String, LocalVideoTrack> videoTracks;
    public Map<String, LocalDataTrack> dataTracks;
    /**
     * One entry per ICE URL, all sharing the same user and password.
     */
    public List<PeerConnection.IceServer> iceServers;

    public LocalPeerImpl(Context context,
                  String roomId,
                  EglBase eglBase,
                  ExecutorService executor,
                  PeerConfig peerConfig,
                  ConnectParameters connectParameters,
                  ConnectInfoFetcher.RoomConnectInfo roomConnectInfo,
                  TrackEnableListener roomListener) {
        super(context, roomId, eglBase, peerConfig, null, executor);
        this.listener = roomListener;

        iceServers = new ArrayList<>();
        for (String s : roomConnectInfo.iceUrls) {
            iceServers.add(new PeerConnection.IceServer(s, roomConnectInfo.iceUser, roomConnectInfo.icePassword));
        }

        // The enabled flag is set whenever the list is non-null, even if it is empty. A null list
        // leaves the map null, which the addLocal methods do not guard against.
        if (connectParameters.getAudioTracks() != null) {
            audioTrackEnabled = true;
            audioTracks = new HashMap<>();
            for (LocalAudioTrack a : connectParameters.getAudioTracks()) {
                audioTracks.put(a.getName(), a);
            }
        }
        log.debug("isAudioTrackEnabled " + audioTrackEnabled);

        if (connectParameters.getVideoTracks() != null) {
            videoTrackEnabled = true;
            videoTracks = new HashMap<>();
            for (LocalVideoTrack v : connectParameters.getVideoTracks()) {
                videoTracks.put(v.getName(), v);
            }
        }
        log.debug("isVideoTrackEnabled " + videoTrackEnabled);

        if (connectParameters.getDataTracks() != null) {
            dataTrackEnabled = true;
            dataTracks = new HashMap<>();
            for (LocalDataTrack d : connectParameters.getDataTracks()) {
                dataTracks.put(d.getName(), d);
            }
        }

        log.debug("isDataTrackEnabled " + dataTrackEnabled);

        rtcEventLogOption = connectParameters.getRtcEventLogOption();

        // Uses default factory options. The createLocal methods read the inherited factory field
        // afterwards.
        initFactory(new PeerConnectionFactory.Options());
    }

    @Override
    public Map<String, LocalAudioTrack> getAudioTracks() {
        return audioTracks;
    }

    @Override
    public Map<String, LocalDataTrack> getDataTracks() {
        return dataTracks;
    }

    @Override
    public String getId() {
        return roomId;
    }

    @Override
    public Map<String, LocalVideoTrack> getVideoTracks() {
        return videoTracks;
    }

    @Override
    public void addLocalDataTracks(String roomId, PeerConnection pc) {
        log.debug("addLocalDataTracks, id: " + roomId);
        for (Map.Entry<String, LocalDataTrack> entry : dataTracks.entrySet()) {
            LocalDataTrack inputTrack = entry.getValue();
            log.debug("name: " + inputTrack.name);

            DataTrackOptions d_opts = inputTrack.options;
            DataChannel.Init init = new DataChannel.Init();
            init.ordered = d_opts.ordered;
            init.maxRetransmitTimeMs = d_opts.maxPacketLifeTime;
            init.maxRetransmits = d_opts.maxRetransmits;
            DataChannel dc = pc.createDataChannel(inputTrack.name, init);
            inputTrack.init(roomId, dc);
        }
    }

    @Override
    public void addLocalAudioTracks(PeerConnection pc) {
        log.debug("addLocalAudioTracks");
        for (Map.Entry<String, LocalAudioTrack> entry : audioTracks.entrySet()) {
            String n = entry.getKey();
            LocalAudioTrack v = entry.getValue();
            log.debug("name: " + v.getName() + " " + n);
            // Each track is added with a single stream id equal to its own name.
            pc.addTrack(v.getWebrtcTrack(), Collections.singletonList(v.getName()));
        }
    }

    @Override
    public void addLocalVideoTracks(PeerConnection pc) {
        log.debug("addLocalVideoTracks");
        for (Map.Entry<String, LocalVideoTrack> entry : videoTracks.entrySet()) {
            String n = entry.getKey();
            LocalVideoTrack v = entry.getValue();
            log.debug("name: " + v.getName() + " " + n);
            pc.addTrack(v.getWebrtcTrack(), Collections.singletonList(v.getName()));
        }
    }

    /**
     * Audio tracks are only dereferenced, while video and data tracks are disposed one by one. The
     * null and empty checks let release run again after the maps have been cleared.
     */
    public void release() {
        log.debug("release");
        audioTracks = null;
        if (videoTracks != null && !videoTracks.isEmpty()) {
            for (Map.Entry<String, LocalVideoTrack> entry : videoTracks.entrySet()) {
                LocalVideoTrack t = entry.getValue();
                t.dispose();
            }
        }
        videoTracks = null;
        if (dataTracks != null && !dataTracks.isEmpty()) {
            for (Map.Entry<String, LocalDataTrack> entry : dataTracks.entrySet()) {
                LocalDataTrack t = entry.getValue();
                t.dispose();
            }
        }
        dataTracks = null;
        releaseResources();
    }

    @Override
    public void createLocalAudioTracks() {
        // With no audio list given at connect time there is nothing to create.
        if (audioTracks == null) {
            return;
        }
        log.debug("createLocalAudioTracks");
        for (Map.Entry<String, LocalAudioTrack> entry : audioTracks.entrySet()) {
            String n = entry.getKey();
            LocalAudioTrack v = entry.getValue();

            // Only options that are switched off add a mandatory "false" constraint, and options
            // left on add nothing. For example, echoCancellation=false with the rest true yields
            // the single pair googEchoCancellation=false.
            MediaConstraints audioConstraints = new MediaConstraints();
            AudioOptions aopts = v.options;
            if (!aopts.echoCancellation) {
                audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "false"));
            }
            if (!aopts.autoGainControl) {
                audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "false"));
            }
            if (!aopts.highPassFilter) {
                audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googHighpassFilter", "false"));
            }
            if (!aopts.noiseSuppression) {
                audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "false"));
            }


            // The shared audioSource field is overwritten for each track, so after the loop it
            // refers to the last track's source.
            audioSource = factory.createAudioSource(audioConstraints);
            // The WebRTC track id is the map key, not read back from the track object.
            org.webrtc.AudioTrack t = factory.createAudioTrack(n, audioSource);
            log.debug("name: " + n + " id: " + t.id());
            // audioTrackListener is handed over with the track so that enable changes can reach
            // the room listener.
            v.initInternal(t, executor, audioTrackListener);
        }
    }

    @Override
    public void createLocalVideoTracks() {
        log.debug("createLocalVideoTracks");
        if (videoTracks == null) {
            return;
        }
        log.debug("createLocalVideoTracks");
        for (Map.Entry<String, LocalVideoTrack> entry : videoTracks.entrySet()) {
            String n = entry.getKey();
            LocalVideoTrack v = entry.getValue();
            VideoCapturer cap = v.getCapturer();
            // A track without a capturer is skipped after a warning and never gets initInternal,
            // so it has no WebRTC track.
            if (cap == null) {
                log.warn("Cannot get video capturer of track " + n);
                continue;
            }
            // A new helper and a new source are created for each track. The shared
            // surfaceTextureHelper and videoSource fields end up holding the last track's objects.
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.getEglBaseContext());
            // The source is created with the capturer's own screencast flag.
            videoSource = factory.createVideoSource(cap.isScreencast());
            // The capturer must be initialised with the helper and the source's observer before
            // startCapture is called.
            cap.initialize(surfaceTextureHelper, context, videoSource.getCapturerObserver());

            int width = v.constraints.getResolution().width;
            int height = v.constraints.getResolution().height;
            int fps = v.constraints.getFrameRate();
            log.debug("createLocalVideoTracks, " + width + ", " + height + ", " + fps);
            // Capture starts at the track's constrained resolution and frame rate, for example
            // 1280 by 720 at 30 fps.
            cap.startCapture(width, height, fps);

            // The track is created on the source the capturer feeds, under the map key as its id.
            org.webrtc.VideoTrack vt = factory.createVideoTrack(n, videoSource);
            log.debug("name: " + n + " id: " + vt.id());
            v.initInternal(vt, executor, videoTrackListener);
        }
    }

    public List<PeerConnection.IceServer> getIceServers() {
        return iceServers;
    }

    public VideoCapturer getCapturer() {
        return capturer;
    }

    /**
     * Forwards a track's enable change to the room listener along with this peer's roomId. The
     * change is dropped when no listener was given.
     */
    public LocalAudioTrack.AudioStateListener audioTrackListener = new LocalAudioTrack.AudioStateListener() {
        @Override
        public void onEnabledChanged(String trackName, boolean enabled) {
            if (listener != null) {
                listener.setAudioEnable(roomId, trackName, enabled);
            }
        }
    };

    /**
     * Same forwarding as the audio listener, routed to the listener's video method.
     */
    public LocalVideoTrack.VideoStateListener videoTrackListener = new LocalVideoTrack.VideoStateListener() {
        @Override
        public void onEnabledChanged(String trackName, boolean enabled) {
            if (listener != null) {
                listener.setVideoEnable(roomId, trackName, enabled);
            }
        }
    };

}
