/*
 * Drives one connection through its life: createPeerConnection builds it and adds the enabled
 * local tracks, then createOffer or createAnswer and setRemoteDescription run the description
 * exchange. The two observer fields turn library callbacks into PeerObserver events. Each local
 * and remote description that passes through is rewritten by preferCodec, so the configured audio
 * and video codecs are listed first. Remote candidates wait in a queue until the remote
 * description is set, and are then added in arrival order. Most steps are posted to the executor
 * and check peerConnection for null first, so they do nothing once closePeerConnection has cleared
 * it.
 */
package com.zendavel.rtc.room;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;

import org.webrtc.AudioSource;
import org.webrtc.DataChannel;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpParameters;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

import unnamed.Handshake;
import unnamed.Logger2;

/**
 * One WebRTC peer connection and the factory it is made with. The local peer owns the factory and
 * the local media (initFactory); each remote peer takes them from the local peer (setLocalPeer)
 * and runs the offer/answer exchange on its own connection. Work on the connection runs on the
 * room's executor, in call order; its events go to the {@link PeerObserver}.
 */
public abstract class BasePeer {
    public static final Logger2 logger = Logger2.getLogger(BasePeer.class);

    public Context context;
    public EglBase eglBase;
    public PeerConfig peerConfig;
    public PeerObserver peerObserver;
    public ExecutorService executor;

    /**
     * Made by initFactory on the local peer, or taken from it by setLocalPeer; releaseResources
     * disposes it and sets it to null.
     */
    public PeerConnectionFactory factory;
    /**
     * Set on the executor by createPeerConnection and cleared by closePeerConnection; the posted
     * steps check it for null before using it.
     */
    public PeerConnection peerConnection;
    public AudioSource audioSource;
    public VideoSource videoSource;
    public SurfaceTextureHelper surfaceTextureHelper;
    /**
     * Replaced only when createPeerConnection gets a non-null capturer, so a later null keeps the
     * earlier one.
     */
    public VideoCapturer capturer;
    /**
     * The three track flags decide which local tracks createPeerConnection adds; a remote peer
     * copies them from the local peer.
     */
    public boolean audioTrackEnabled;
    public boolean videoTrackEnabled;
    public boolean dataTrackEnabled;
    public boolean defaultAudioEnabled;
    /**
     * When non-null, an event log is started as soon as the connection is made.
     */
    public RtcEventLogOption rtcEventLogOption;
    /**
     * Handshake passed to createPeerConnection; its iceServers seed the connection configuration.
     */
    public Handshake signalingParameters;
    public LocalPeerImpl localPeer;

    /**
     * Remote candidates that arrive before the remote description is set; null once it is set.
     */
    public List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();
    /**
     * Description made by this side after codec reordering, held between setLocalDescription and
     * its success so it can be passed to onLocalDescription.
     */
    public SessionDescription localSdp;
    /**
     * Tells onSetSuccess which description was just set: true after setLocalDescription is called,
     * false after setRemoteDescription. Both set it on the executor just before the library call.
     */
    public boolean settingLocalDescription;
    /**
     * Fires periodic stats requests; null while stats events are off.
     */
    public Timer statsTimer;
    /**
     * Stops the event log when the maximum recording time runs out; null when no such stop is
     * pending.
     */
    public Timer rtcLogTimer;
    /**
     * Set once the log file opens; stopRtcEventLog asks the connection to stop only while this is
     * non-null, and then clears it.
     */
    public ParcelFileDescriptor rtcEventLogFile;
    /**
     * Path and start time of the last log that started; stopRtcEventLog leaves both unchanged.
     */
    public String logFilePath;
    public long rtcLogTimeMillis;

    /**
     * Either initFactory or setLocalPeer must run before createPeerConnection, because factory
     * starts null and every track flag starts false.
     */
    public BasePeer(Context context, EglBase eglBase, PeerConfig peerConfig, PeerObserver peerObserver, ExecutorService executor) {
        this.context = context;
        this.eglBase = eglBase;
        this.peerConfig = peerConfig;
        this.peerObserver = peerObserver;
        this.executor = executor;
    }

    /**
     * Called on the executor by createPeerConnection with a null label, when data tracks are
     * enabled.
     */
    public abstract void addLocalDataTracks(String label, PeerConnection peerConnection);

    /**
     * Called on the executor after any event log has started, when audio tracks are enabled.
     */
    public abstract void addLocalAudioTracks(PeerConnection peerConnection);

    /**
     * Called on the executor after the audio tracks, when video tracks are enabled.
     */
    public abstract void addLocalVideoTracks(PeerConnection peerConnection);

    /**
     * Empty here; initFactory calls it once the factory exists, so an override can build sources
     * from that factory.
     */
    public void createLocalAudioTracks() {
    }

    public void createLocalVideoTracks() {
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    public void disposeLocalAudio() {
        if (audioSource != null) {
            audioSource.dispose();
            audioSource = null;
        }
    }

    /**
     * The source is disposed before the texture helper, and each field is cleared so that repeated
     * calls do nothing.
     */
    public void disposeLocalVideo() {
        if (videoSource != null) {
            videoSource.dispose();
            videoSource = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }
    }

    /**
     * Makes the factory with hardware codecs on the shared EGL context, then the local tracks.
     */
    public void initFactory(PeerConnectionFactory.Options options) {
        // Global library setup, which must run before the factory builder is used.
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(context)
                .createInitializationOptions());
        // The two true flags on the encoder factory turn on the Intel VP8 encoder and H.264 High
        // Profile.
        factory = PeerConnectionFactory.builder()
                .setOptions(options)
                .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglBase.getEglBaseContext(), true, true))
                .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBase.getEglBaseContext()))
                .createPeerConnectionFactory();
        // The tracks come after the factory because they are made from it.
        createLocalAudioTracks();
        createLocalVideoTracks();
    }

    /**
     * Takes the factory, the track flags and the event-log option from the local peer.
     */
    public void setLocalPeer(LocalPeerImpl localPeer) {
        this.localPeer = localPeer;
        // The factory reference is shared, so releaseResources on either peer disposes the one
        // both of them use.
        factory = localPeer.factory;
        audioTrackEnabled = localPeer.audioTrackEnabled;
        videoTrackEnabled = localPeer.videoTrackEnabled;
        dataTrackEnabled = localPeer.dataTrackEnabled;
        rtcEventLogOption = localPeer.rtcEventLogOption;
    }

    public void setPeerObserver(PeerObserver peerObserver) {
        this.peerObserver = peerObserver;
    }

    /**
     * Parameters and capturer are recorded at once, but the connection is built on the executor,
     * so a createOffer or createAnswer called right after it still runs after it.
     */
    public void createPeerConnection(VideoSink localRender, VideoSink remoteRender, VideoCapturer capturer, Handshake parameters) {
        this.signalingParameters = parameters;
        if (capturer != null) {
            this.capturer = capturer;
        }
        executor.execute(() -> {
            PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(parameters.iceServers);
            // With Unified Plan, remote media arrives through onAddTrack; continual gathering
            // keeps collecting candidates after the first round.
            configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
            configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
            peerConnection = factory.createPeerConnection(configuration, connectionObserver);
            // On failure the error is reported and no tracks are added; later steps find a null
            // connection and do nothing.
            if (peerConnection == null) {
                peerObserver.onPeerConnectionError("Failed to create the peer connection.");
                return;
            }
            // The log is started before any track is added.
            if (rtcEventLogOption != null) {
                startRtcEventLog();
            }
            if (audioTrackEnabled) {
                addLocalAudioTracks(peerConnection);
            }
            if (videoTrackEnabled) {
                addLocalVideoTracks(peerConnection);
            }
            if (dataTrackEnabled) {
                addLocalDataTracks(null, peerConnection);
            }
        });
    }

    /**
     * The result flows back through sdpObserver: onCreateSuccess reorders the codecs and sets the
     * local description, and onSetSuccess passes it to onLocalDescription.
     */
    public void createOffer() {
        executor.execute(() -> {
            if (peerConnection != null) {
                peerConnection.createOffer(sdpObserver, new MediaConstraints());
            }
        });
    }

    /**
     * The library answers only after a remote offer is set; the result takes the same path through
     * sdpObserver as an offer.
     */
    public void createAnswer() {
        executor.execute(() -> {
            if (peerConnection != null) {
                peerConnection.createAnswer(sdpObserver, new MediaConstraints());
            }
        });
    }

    public void setRemoteDescription(SessionDescription sdp) {
        executor.execute(() -> {
            if (peerConnection == null) {
                return;
            }
            String description = preferCodec(sdp.description, peerConfig.audioCodec.toString(), true);
            description = preferCodec(description, peerConfig.videoCodec.toString(), false);
            // Cleared so that the coming onSetSuccess is treated as the remote description and
            // drains the queued candidates.
            settingLocalDescription = false;
            peerConnection.setRemoteDescription(sdpObserver, new SessionDescription(sdp.type, description));
        });
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        executor.execute(() -> {
            if (peerConnection == null) {
                return;
            }
            // A non-null list means the remote description is not set yet, so the candidate waits
            // its turn behind earlier ones.
            if (queuedRemoteCandidates != null) {
                queuedRemoteCandidates.add(candidate);
            } else {
                peerConnection.addIceCandidate(candidate);
            }
        });
    }

    /**
     * Runs after any additions queued before it, because both go through the executor.
     */
    public void removeIceCandidates(IceCandidate[] candidates) {
        executor.execute(() -> {
            if (peerConnection == null) {
                return;
            }
            // Queued candidates must be added before any of them can be removed.
            drainCandidates();
            peerConnection.removeIceCandidates(candidates);
        });
    }

    /**
     * Caps the bitrate of every video sender, in kbps.
     */
    public void setVideoMaxBitrate(int maxBitrateKbps) {
        executor.execute(() -> {
            if (peerConnection == null) {
                return;
            }
            for (RtpSender sender : peerConnection.getSenders()) {
                MediaStreamTrack track = sender.track();
                // Skips senders with no track and senders of non-video tracks.
                if (track == null || !MediaStreamTrack.VIDEO_TRACK_KIND.equals(track.kind())) {
                    continue;
                }
                RtpParameters parameters = sender.getParameters();
                for (RtpParameters.Encoding encoding : parameters.encodings) {
                    // Kilobits to bits per second: 1500 kbps gives 1,500,000. Every encoding of
                    // the sender gets the same cap.
                    encoding.maxBitrateBps = maxBitrateKbps * 1000;
                }
                // A rejected setParameters is only logged, and the remaining senders are still
                // processed.
                if (!sender.setParameters(parameters)) {
                    logger.warn("RtpSender.setParameters failed.");
                }
            }
        });
    }

    /**
     * Asks the connection for its stats every periodMs milliseconds while enabled.
     */
    public void enableStatsEvents(boolean enable, int periodMs) {
        // A running timer is cancelled first, so repeated calls never leave two timers firing.
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        if (!enable) {
            return;
        }
        // The timer thread only posts to the executor, where the stats call runs; a delay of 0
        // makes the first request fire right away.
        statsTimer = new Timer();
        statsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                executor.execute(() -> {
                    if (peerConnection != null) {
                        // The older getStats overload with a null track asks for the stats of the
                        // whole connection.
                        peerConnection.getStats(reports -> peerObserver.onPeerConnectionStatsReady(reports), null);
                    }
                });
            }
        }, 0, periodMs);
    }

    public void closePeerConnection() {
        // Stats stop at once, ahead of the queued close, so the timer posts no more requests.
        enableStatsEvents(false, 0);
        executor.execute(() -> {
            if (peerConnection == null) {
                return;
            }
            // The event log is stopped while the connection still exists, since stopRtcEventLog
            // calls it.
            stopRtcEventLog();
            peerConnection.dispose();
            peerConnection = null;
            // Reported only when there was a connection to close.
            peerObserver.onPeerConnectionClosed();
        });
    }

    /**
     * Disposes the local media and the factory after the connections queued before.
     */
    public void releaseResources() {
        executor.execute(() -> {
            disposeLocalAudio();
            disposeLocalVideo();
            if (factory != null) {
                factory.dispose();
                factory = null;
            }
        });
    }

    public String getLogFilePath() {
        return logFilePath;
    }

    public long getRtcLogTimeMillis() {
        return rtcLogTimeMillis;
    }

    /**
     * Writes the connection's event log to a new file in the option's directory; a positive
     * maximum recording time stops it after that many milliseconds.
     */
    public void startRtcEventLog() {
        // The name carries the current time in milliseconds, so each start makes a new file. The
        // directory must already exist, or open throws and no log is written.
        File file = new File(rtcEventLogOption.getRtcEventLogOutputDir(), "rtc_event_log_" + System.currentTimeMillis() + ".log");
        try {
            rtcEventLogFile = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE
                    | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
        } catch (IOException e) {
            logger.error("Cannot open the RTC event log file.", e);
            return;
        }
        // detachFd hands the descriptor over to the library.
        if (!peerConnection.startRtcEventLog(rtcEventLogFile.detachFd(), 0)) {
            logger.warn("Failed to start the RTC event log.");
            return;
        }
        // The path and start time are recorded only once the log has actually started.
        logFilePath = file.getAbsolutePath();
        rtcLogTimeMillis = System.currentTimeMillis();
        long maxRecordingTime = rtcEventLogOption.getMaxRecordingTime();
        if (maxRecordingTime > 0) {
            rtcLogTimer = new Timer();
            rtcLogTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The stop is posted to the executor so it runs in order with other work on
                    // the connection.
                    executor.execute(BasePeer.this::stopRtcEventLog);
                }
            }, maxRecordingTime);
        }
    }

    public void stopRtcEventLog() {
        // A pending auto-stop is cancelled, so a manual stop is not followed by a second one.
        if (rtcLogTimer != null) {
            rtcLogTimer.cancel();
            rtcLogTimer = null;
        }
        // Skipped when no file was opened or the connection is already gone.
        if (rtcEventLogFile != null && peerConnection != null) {
            peerConnection.stopRtcEventLog();
        }
        rtcEventLogFile = null;
    }

    /**
     * Adds the queued candidates in arrival order, then nulls the list so later candidates skip
     * the queue; a second call does nothing. Called only from executor tasks.
     */
    private void drainCandidates() {
        if (queuedRemoteCandidates != null) {
            for (IceCandidate candidate : queuedRemoteCandidates) {
                peerConnection.addIceCandidate(candidate);
            }
            queuedRemoteCandidates = null;
        }
    }

    /**
     * Moves the payload types of the named codec to the front of the audio or video m-line, so
     * the other side picks it first. The description is returned unchanged when it lacks that
     * line or codec.
     */
    public static String preferCodec(String sdp, String codec, boolean isAudio) {
        // SDP lines end in CRLF; the result is joined with it again and gets a trailing CRLF.
        String[] lines = sdp.split("\r\n");
        String mediaPrefix = isAudio ? "m=audio " : "m=video ";
        int mLine = -1;
        List<String> payloads = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            // Only the first m-line of the wanted kind counts. The scan stops at the next m= line,
            // so rtpmap lines of other sections are ignored.
            if (mLine == -1 && lines[i].startsWith(mediaPrefix)) {
                mLine = i;
            } else if (mLine != -1 && lines[i].startsWith("m=")) {
                break;
            } else if (mLine != -1 && lines[i].startsWith("a=rtpmap:")) {
                String[] parts = lines[i].substring("a=rtpmap:".length()).split(" ", 2);
                // Matches the encoding name before the slash, ignoring case: codec VP8 matches
                // "a=rtpmap:96 VP8/90000" but not "a=rtpmap:97 VP8X/90000".
                if (parts.length == 2 && parts[1].toUpperCase().startsWith(codec.toUpperCase() + "/")) {
                    payloads.add(parts[0]);
                }
            }
        }
        if (mLine == -1 || payloads.isEmpty()) {
            return sdp;
        }
        String[] fields = lines[mLine].split(" ");
        // An m-line has media, port and protocol before any payload type, so with three fields or
        // fewer there is nothing to reorder.
        if (fields.length <= 3) {
            return sdp;
        }
        // Example: "m=video 9 UDP/TLS/RTP/SAVPF 96 97 98 99" with the codec on 98 and 99 becomes
        // "m=video 9 UDP/TLS/RTP/SAVPF 98 99 96 97".
        StringBuilder line = new StringBuilder(fields[0] + " " + fields[1] + " " + fields[2]);
        for (String payload : payloads) {
            line.append(' ').append(payload);
        }
        for (int i = 3; i < fields.length; i++) {
            // Payload types already moved to the front are skipped, so none appears twice.
            if (!payloads.contains(fields[i])) {
                line.append(' ').append(fields[i]);
            }
        }
        lines[mLine] = line.toString();
        return String.join("\r\n", lines) + "\r\n";
    }

    /**
     * One observer serves the create call and both set calls, which is why settingLocalDescription
     * is needed to tell the two kinds of success apart.
     */
    public final SdpObserver sdpObserver = new SdpObserver() {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            // The codecs are reordered in the callback itself; only setting the local description
            // is posted to the executor.
            String description = preferCodec(sdp.description, peerConfig.audioCodec.toString(), true);
            description = preferCodec(description, peerConfig.videoCodec.toString(), false);
            SessionDescription local = new SessionDescription(sdp.type, description);
            executor.execute(() -> {
                if (peerConnection == null) {
                    return;
                }
                localSdp = local;
                settingLocalDescription = true;
                peerConnection.setLocalDescription(sdpObserver, local);
            });
        }

        @Override
        public void onSetSuccess() {
            executor.execute(() -> {
                if (peerConnection == null) {
                    return;
                }
                // True only after setLocalDescription, so this branch reports the local
                // description once and resets the flag.
                if (settingLocalDescription) {
                    settingLocalDescription = false;
                    peerObserver.onLocalDescription(localSdp);
                } else {
                    // The remote description is set, so queued remote candidates can be added.
                    drainCandidates();
                }
            });
        }

        @Override
        public void onCreateFailure(String error) {
            // Failures are reported straight from the callback, not through the executor.
            peerObserver.onPeerConnectionError("Failed to create a session description: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            peerObserver.onPeerConnectionError("Failed to set a session description: " + error);
        }
    };

    /**
     * Maps the library's connection events to PeerObserver calls. Any state other than connected,
     * disconnected or failed is only logged.
     */
    public final PeerConnection.Observer connectionObserver = new PeerConnection.Observer() {
        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            logger.debug("onSignalingChange " + signalingState);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState state) {
            logger.debug("onIceConnectionChange " + state);
            // ICE failure and DTLS failure both reach onPeerConnectionError, told apart only by
            // their messages.
            if (state == PeerConnection.IceConnectionState.CONNECTED) {
                peerObserver.onIceConnected();
            } else if (state == PeerConnection.IceConnectionState.DISCONNECTED) {
                peerObserver.onIceDisconnected();
            } else if (state == PeerConnection.IceConnectionState.FAILED) {
                peerObserver.onPeerConnectionError("ICE connection failed.");
            }
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState state) {
            logger.debug("onConnectionChange " + state);
            if (state == PeerConnection.PeerConnectionState.CONNECTED) {
                peerObserver.onConnected();
            } else if (state == PeerConnection.PeerConnectionState.DISCONNECTED) {
                peerObserver.onDisconnected();
            } else if (state == PeerConnection.PeerConnectionState.FAILED) {
                peerObserver.onPeerConnectionError("DTLS connection failed.");
            }
        }

        @Override
        public void onIceConnectionReceivingChange(boolean receiving) {
            logger.debug("onIceConnectionReceivingChange " + receiving);
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState state) {
            logger.debug("onIceGatheringChange " + state);
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            peerObserver.onIceCandidate(candidate);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            peerObserver.onIceCandidatesRemoved(candidates);
        }

        @Override
        public void onAddStream(MediaStream stream) {
            // Unified Plan reports remote media through onAddTrack.
        }

        /**
         * Each remote track comes in its own stream, named after the track.
         */
        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
            // Each stream the track belongs to is reported, so a track in two streams gives two
            // onAddStream calls, and a track in no stream gives none.
            for (MediaStream stream : mediaStreams) {
                peerObserver.onAddStream(stream);
            }
        }

        @Override
        public void onRemoveStream(MediaStream stream) {
            peerObserver.onRemoveStream(stream);
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
            peerObserver.onDataChannel(dataChannel);
        }

        @Override
        public void onRenegotiationNeeded() {
            logger.debug("onRenegotiationNeeded");
        }
    };
}
