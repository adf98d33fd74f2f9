/*
 * Runs one WebRTC room on Android. join decodes the access token, validates the ICE server URLs,
 * builds the local peer and opens the signaling connection. Most signaling callbacks are then
 * reposted to the main-looper handler, where remote peers are created, given SDP offers, answers
 * and ICE candidates, toggled and removed. The static roomLock guards the remotePeers map, which
 * releaseAll sets to null so later handlers can detect a finished room. disconnect posts
 * releaseAll, which releases the peers, closes signaling, dispatches collected RTC event logs and
 * finally frees the shared EGL context and executor.
 */
package com.zendavel.rtc.room;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

import com.zendavel.rtc.room.Listener.RemoteDataListener;
import com.zendavel.rtc.room.Listener.RemotePeerListener;
import com.zendavel.rtc.room.Listener.RoomListener;
import com.zendavel.rtc.room.Listener.StatsListener;

import unnamed.IceCandidateSerializer;
import unnamed.Logger2;
import unnamed.PeerConnectionListener;
import unnamed.RoomErrorCode;
import unnamed.SignalingClient;
import unnamed.SignalingListener;
import unnamed.StatsReportFactory;
import unnamed.TrackEnableListener;

public class WebRtcRoom extends Room implements SignalingListener {
	/**
	 * Static, so every room instance in the process shares it; each handler that reads or changes
	 * remotePeers takes it and unlocks in finally, so an early return still releases it.
	 */
	public static ReentrantLock roomLock = new ReentrantLock();
	public static final Logger2 logger = Logger2.getLogger(WebRtcRoom.class);
	public SignalingClient signalingClient;
	/**
	 * Shared static EGL context handed to the local peer and to each remote peer; created lazily
	 * by the constructor or getEglBase, and released and nulled by releaseEgl.
	 */
	public static EglBase eglBase;
	/**
	 * Single-thread executor handed to every peer; each new room replaces it in the constructor,
	 * and releaseEgl shuts it down.
	 */
	public static ExecutorService executor;
	public PeerConfig peerConfig;
	/**
	 * Set by disconnect; join checks it and returns early so a room being torn down does not start
	 * a new connection.
	 */
	public boolean disconnecting;
	public ConnectInfoFetcher.RoomConnectInfo roomInfo;
	/**
	 * Created in join only when an RTC event log option is set; while it is null,
	 * recordRtcEventLog does nothing.
	 */
	public List<RtcEventLogData> rtcEventLogs;
	/**
	 * Maps a peer id to the IPs seen in its ICE candidates; local entries are keyed by the local
	 * peer id and remote ones by remote peer id, and recordRtcEventLog reads both.
	 */
	public Map<String, ArrayList<String>> localIps;
	public Map<String, ArrayList<String>> remoteIps;

	/**
	 * Handler on the main looper; state changes posted here run one at a time in posting order.
	 */
	public Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Remote candidates that arrive before their peer exists, keyed by sender; addRemotePeer and
	 * handleRemoteOffer drain them once the peer is created, and the map is reset to null when
	 * empty.
	 */
	public Map<String, List<IceCandidate>> pendingIceCandidates;

	public ConnectParameters connectParameters;

	/**
	 * Relays local track toggles to the other side as "video-enabled" or "audio-enabled" events
	 * carrying the track name and flag; the id argument is not sent.
	 */
	public TrackEnableListener trackEnableListener = new TrackEnableListener() {

		@Override
		public void setVideoEnable(String id, String trackName, boolean enabled) {
			logger.debug("setVideoEnable  " + trackName + " " + enabled);
			try {
				JSONObject data = new JSONObject();
				data.put("trackName", trackName);
				data.put("isEnabled", enabled);
				signalingClient.sendEvent("video-enabled", data);
			} catch (JSONException e) {
				// A JSON failure is only logged, and the event is not sent.
				logger.error("", e);
			}
		}

		@Override
		public void setAudioEnable(String id, String trackName, boolean enabled) {
			logger.debug("setAudioEnable  " + trackName + " " + enabled);
			try {
				JSONObject data = new JSONObject();
				data.put("trackName", trackName);
				data.put("isEnabled", enabled);
				signalingClient.sendEvent("audio-enabled", data);
			} catch (JSONException e) {
				logger.error("", e);
			}
		}
	};

	/**
	 * Per-peer connection callbacks keyed by remote peer id; notifications for listeners are
	 * posted to mainHandler, while descriptions and candidates are relayed straight through
	 * signalingClient.
	 */
	public PeerConnectionListener peerListener = new PeerConnectionListener() {
		@Override
		public void onConnected(String id) {
			logger.debug("onConnected, id: " + id);
			mainHandler.post(() -> notifyPeerConnected(id));
		}

		@Override
		public void onStatsReady(String id, org.webrtc.StatsReport[] statsReport) {
			// Stats are dropped unless a listener is registered and the local peer still exists,
			// because the report needs the local id.
			if (statsListener == null) {
				return;
			}

			if (localPeer == null) {
				return;
			}

			com.zendavel.rtc.room.StatsReport finalStats = StatsReportFactory.create(localPeer.getId(), id, statsReport);
			// A null report from the factory is dropped rather than delivered.
			if (finalStats == null) {
				return;
			}

			mainHandler.post(() -> notifyStats(finalStats));
		}

		@Override
		public void onLocalDescription(String id, String type, JSONObject desc) {
			logger.debug("onLocalDescription, id: " + id + ", type: " + type + ", desc: " + desc);
			signalingClient.sendToPeer(id, type, desc);
		}

		@Override
		public void onPeerConnectionClose(String id) {
			logger.debug("onPeerConnectionClose, id: " + id);
		}

		@Override
		public void onDisconnected(String id) {
			logger.debug("onDisconnected, id: " + id);
		}

		@Override
		public void onIceCandidatesRemoved(String id, JSONObject iceCandidates) {
			logger.debug("onIceCandidatesRemoved, id: " + id + ", iceCandidates: " + iceCandidates);
			signalingClient.sendToPeer(id, "remove-candidates", iceCandidates);
		}

		@Override
		public void onIceCandidate(String id, JSONObject iceCandidate) {
			logger.debug("onIceCandidate, id: " + id + ", iceCandidate: " + iceCandidate);
			signalingClient.sendToPeer(id, "candidate", iceCandidate);
			// Candidate IPs are collected only when event logging is on; the candidate has already
			// been sent above either way.
			if (connectParameters.getRtcEventLogOption() != null) {
				try {
					IceCandidate candidate = parseIceCandidate(iceCandidate);
					// The local id is read now, before posting; the map update then runs on the
					// main thread, where recordRtcEventLog also reads localIps.
					String localId = localPeer.getId();
					mainHandler.post(() -> {
						if (localIps == null) {
							localIps = new HashMap<>();
						}
						String candidateIP = IceCandidateSerializer.extractIp(candidate);
						if (candidateIP != null) {
							// Appends to the existing list or starts a new one; duplicates are
							// kept, so one IP reported by two candidates appears twice.
							ArrayList<String> ips = localIps.get(localId);
							if (ips == null) {
								ips = new ArrayList<>();
							}
							ips.add(candidateIP);
							localIps.put(localId, ips);
						}
					});
				} catch (JSONException e) {
					// A malformed candidate only skips IP recording, since it was already relayed
					// to the peer.
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onPeerConnectionError(String id, String desc) {
			logger.warn("onPeerConnectionError, id: " + id + ", desc: " + desc);
			// A connection error tears the peer down through the same queued removal used for a
			// signaled disconnect.
			removePeerLater(id);
		}

		@Override
		public void onMessage(String id, String label, DataChannel.Buffer buffer) {
			logger.debug("onMessage, id: " + id + ", label: " + label);
			// The handler runs later, so the posted buffer is a fresh copy that holds its own
			// bytes instead of sharing the original buffer.
			DataChannel.Buffer copied = new DataChannel.Buffer(copyDataBuffer(buffer.data), buffer.binary);
			mainHandler.post(() -> notifyMessage(id, label, copied));
		}

		@Override
		public void onDataChannel(String id, String label) {
			logger.debug("onDataChannel, id: " + id + ", label: " + label);
			mainHandler.post(() -> notifyDataTrackEnabled(id, label));
		}

		// Tells roomListener the peer connected, then replays onAudioTrackEnabled and
		// onVideoTrackEnabled for each track already enabled, so the listener learns the initial
		// track states at connect time.
		private void notifyPeerConnected(String id) {
			try {
				roomLock.lock();

				// remotePeers is null after releaseAll, which marks the room as finished.
				if (remotePeers == null) {
					logger.info("Room is already finished.");
					return;
				}

				RemotePeer remotePeer = remotePeers.get(id);
				if (remotePeer == null) {
					logger.info("Remote peer not found.");
					return;
				}
				if (roomListener != null) {
					roomListener.onPeerConnected(WebRtcRoom.this, remotePeer);
				}
				// roomListener is still notified above even when no remotePeerListener is set.
				if (remotePeerListener == null) {
					return;
				}
				if (remotePeer.getAudioTracks() != null) {
					for (Map.Entry<String, RemoteAudioTrack> audioTrackEntry : remotePeer.getAudioTracks()
							.entrySet()) {
						RemoteAudioTrack audioTrack = audioTrackEntry.getValue();
						if (audioTrack.isEnabled()) {
							remotePeerListener.onAudioTrackEnabled(remotePeer, audioTrack);
						}
					}
				}
				if (remotePeer.getVideoTracks() != null) {
					for (Map.Entry<String, RemoteVideoTrack> videoTrackEntry : remotePeer.getVideoTracks()
							.entrySet()) {
						RemoteVideoTrack videoTrack = videoTrackEntry.getValue();
						if (videoTrack.isEnabled()) {
							remotePeerListener.onVideoTrackEnabled(remotePeer, videoTrack);
						}
					}
				}
			} finally {
				roomLock.unlock();
			}
		}

		// Reports a new data channel only if the peer already has a data track under the same
		// label.
		private void notifyDataTrackEnabled(String id, String label) {
			try {
				roomLock.lock();

				if (remotePeers == null) {
					logger.info("Room is already finished.");
					return;
				}

				RemotePeer remotePeer = remotePeers.get(id);
				if (remotePeer == null) {
					logger.info("Remote peer not found.");
					return;
				}

				RemoteDataTrack dataTrack = remotePeer.getDataTracks().get(label);
				if (dataTrack == null) {
					logger.info("Remote data track not found.");
					return;
				}

				if (remotePeerListener == null) {
					return;
				}
				remotePeerListener.onDataTrackEnabled(remotePeer, dataTrack);
			} finally {
				roomLock.unlock();
			}
		}

		private void notifyMessage(String id, String label, DataChannel.Buffer data) {
			// Checked before taking the lock, so with no data listener the message is dropped
			// without any lookup.
			if (remoteDataListener == null) {
				return;
			}

			try {
				roomLock.lock();

				if (remotePeers == null) {
					logger.info("Room is already finished.");
					return;
				}

				RemotePeer remotePeer = remotePeers.get(id);
				if (remotePeer == null) {
					logger.info("Remote peer not found.");
					return;
				}

				Map<String, RemoteDataTrack> dataTracks = remotePeer.getDataTracks();
				RemoteDataTrack dataTrack = dataTracks.get(label);
				if (dataTrack == null) {
					logger.info("Remote data track not found.");
					return;
				}

				// Binary payloads reach the listener as the ByteBuffer; text payloads are decoded
				// as UTF-8 into a String.
				if (data.binary) {
					remoteDataListener.onMessage(remotePeer, dataTrack, data.data);
					return;
				}

				ByteBuffer buffer = data.data;
				// copyDataBuffer flips the copy, so reading starts at position 0 of the message.
				byte[] bytes = new byte[buffer.capacity()];
				buffer.get(bytes);
				String text = new String(bytes, Charset.forName("UTF-8"));
				logger.debug("onMessage: " + text);
				remoteDataListener.onMessage(remotePeer, dataTrack, text);
			} finally {
				roomLock.unlock();
			}
		}

		private void notifyStats(com.zendavel.rtc.room.StatsReport statsReport) {
			if (statsListener != null) {
				statsListener.onStats(statsReport);
			}
		}
	};

	/**
	 * A new EGL context is created only if no earlier room left one, while the executor is
	 * replaced on every construction.
	 */
	public WebRtcRoom(
			Context context,
			RoomListener roomListener,
			RemotePeerListener remotePeerListener,
			RemoteDataListener remoteDataListener) {
		super(context, roomListener, remotePeerListener, remoteDataListener);

		if (eglBase == null) {
			eglBase = EglBase.create();
		}

		executor = Executors.newSingleThreadExecutor();
	}

	/**
	 * Lazily creates the shared EGL context, so callers can get it whether or not a room exists;
	 * releaseEgl clears it again.
	 */
	public static EglBase getEglBase() {
		if (eglBase == null) {
			eglBase = EglBase.create();
		}
		return eglBase;
	}

	@Override
	public void join(ConnectParameters connectParameters, ConnectInfoFetcher.RoomConnectInfo roomInfo) {
		// A join after disconnect is ignored.
		if (disconnecting) {
			logger.debug("Room is disconnecting.");
			return;
		}
		this.connectParameters = connectParameters;
		this.roomInfo = roomInfo;

		String fingerprint = Build.FINGERPRINT;
		String model = Build.MODEL;
		// Emulator check built from Build fields; a match on any single field counts.
		boolean isEmulator = fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
				|| model.contains("google_sdk") || model.contains("Emulator")
				|| model.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion")
				|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
				|| "google_sdk".equals(Build.PRODUCT);

		// On an emulator, loopback addresses are mapped to the host machine
		if (isEmulator) {
			if (this.roomInfo.roomUrls != null) {
				List<String> newRoomUrlList = new ArrayList<>();
				for (String url : this.roomInfo.roomUrls) {
					String newUrl = url.replace("127.0.0.1", "10.0.2.2");
					logger.info("replacing room URL: " + url + " => " + newUrl);
					newRoomUrlList.add(newUrl);
				}
				// The passed roomInfo is modified in place, so the caller also sees the rewritten
				// URLs.
				this.roomInfo.roomUrls = newRoomUrlList;
			}
			if (this.roomInfo.iceUrls != null) {
				List<String> newIceUrlList = new ArrayList<>();
				for (String url : this.roomInfo.iceUrls) {
					String newUrl = url.replace("127.0.0.1", "10.0.2.2");
					logger.info("replacing ICE server: " + url + " => " + newUrl);
					newIceUrlList.add(newUrl);
				}
				this.roomInfo.iceUrls = newIceUrlList;
			}
		}

		String userName;
		try {
			// The user name comes from grant.identity, and the room id and name both come from
			// grant.room.name in the token payload; a parse failure reports
			// ACCESS_TOKEN_INVALID_EXCEPTION and frees EGL before returning.
			AccessTokenDecoder.TokenParts accessToken = AccessTokenDecoder.parse(this.connectParameters.getToken());
			JSONObject grant = accessToken.payload.getJSONObject("grant");
			userName = grant.getString("identity");
			id = name = grant.getJSONObject("room").getString("name");
		} catch (UnsupportedEncodingException | JSONException e) {
			roomListener.onConnectionFailed(this, new RoomException(RoomErrorCode.ACCESS_TOKEN_INVALID_EXCEPTION));
			// Both failure paths in join release EGL and shut down the executor, since the
			// constructor already set them up.
			releaseEgl();
			return;
		}

		// Checked after token parsing, so a bad token is reported before bad ICE servers.
		if(!isValidIceServers(roomInfo.iceUrls)){
            roomListener.onConnectionFailed(this, new RoomException(RoomErrorCode.ICE_SERVERS_INVALID_EXCEPTION));
			releaseEgl();
			return;
		}

		// The peer config and local peer must exist before signaling connects, because signaling
		// callbacks create remote peers that take both.
		peerConfig = new PeerConfigBuilder(context).build(connectParameters);
		localPeer = new LocalPeerImpl(context, userName, eglBase, executor, peerConfig, this.connectParameters,roomInfo, trackEnableListener);
		if(connectParameters.getRtcEventLogOption() != null){
			rtcEventLogs = new ArrayList<>();
		}
		signalingClient = new SignalingClient(userName,roomInfo.roomToken, this);
		// Only the first room URL is used, so the list must be non-empty.
		signalingClient.connect(URI.create(roomInfo.roomUrls.get(0)));
	}

	public final boolean isValidIceServers(List<String> iceServerUrlList) {
		if(iceServerUrlList == null){
			return false;
		}
		for (String url :iceServerUrlList) {
			if(!url.startsWith("stun:") && !url.startsWith("turn:") && !url.startsWith("turns:")){
				return false;
			}
		}
		return true;
	}

	@Override
	public void registerStatsListener(StatsListener statsListener) {
		this.statsListener = statsListener;
	}

	@Override
	public void unregisterStatsListener() {
		statsListener = null;
	}

	@Override
	public void disconnect() {
		// The flag is set at once, but teardown runs later on the main thread, after anything
		// already queued there.
		disconnecting = true;

		mainHandler.post(() -> releaseAll());
	}

	/**
	 * Order: record and release each remote peer, then the local peer, all under roomLock; then
	 * close signaling, dispatch the event logs, notify roomListener and release EGL last.
	 */
	private void releaseAll() {
		logger.debug("disconnect");
		try {
			roomLock.lock();
			logger.debug("remote peer release");
			if (remotePeers != null) {
				for (Map.Entry<String, RemotePeer> other : remotePeers.entrySet()) {
					RoomPeerImpl peer = (RoomPeerImpl) other.getValue();
					// The log entry is recorded before release, while the peer's log path and the
					// local peer id are still available.
					recordRtcEventLog(peer);
					peer.release();
				}
				remotePeers.clear();
				// Queued handlers check for this null map and stop early.
				remotePeers = null;
			}

			logger.debug("local peer release");
			if (localPeer != null) {
				((LocalPeerImpl) localPeer).release();
				localPeer = null;
			}
		} finally {
			roomLock.unlock();
		}

			if (signalingClient != null) {
				signalingClient.close();
				signalingClient = null;
			}

		// Logs are dispatched only when both the list and the option's listener exist; the list
		// holds one entry per remote peer removed during the room.
		if(rtcEventLogs != null){
			if (connectParameters.getRtcEventLogOption() != null) {
				if (connectParameters.getRtcEventLogOption().getRtcEventLogListener() != null) {
					connectParameters.getRtcEventLogOption().getRtcEventLogListener().onDispatch(this.rtcEventLogs);
				}
			}
		}

		logger.debug("disconnect done");
		// A null exception marks this as the normal disconnect path.
		roomListener.onDisconnected(WebRtcRoom.this, null);
		// Releasing and clearing the shared static lets the next room's constructor or getEglBase
		// create a new instance.
		releaseEgl();
	}

	@Override
	public void onOpen() {
		logger.debug("onOpen");
		// The room join is requested before onConnected is posted; that callback reports the
		// signaling connection, not any peer.
		signalingClient.joinRoom();
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if(roomListener != null){
					roomListener.onConnected(WebRtcRoom.this);
				}
			}
		});
	}

	@Override
	public void onClose() {
		logger.debug("onClose");
		// A closed signaling connection tears down the whole room.
		disconnect();
	}

	@Override
	public void onOfferReceived(String from, JSONObject remoteOffer) {
		logger.debug("onOfferReceived, from: " + from);
		mainHandler.post(() -> handleRemoteOffer(from, remoteOffer));
	}

	@Override
	public void onAnswerReceived(String from, JSONObject remoteAnswer) {
		mainHandler.post(() -> handleRemoteAnswer(from, remoteAnswer));
	}

	@Override
	public void onPeerDisconnectedReceived(JSONObject data) {
		logger.debug("onPeerDisconnectedReceived");
		// A message without identity is logged and ignored.
		String identity = null;
		try {
			identity = data.getString("identity");
		} catch (JSONException e) {
			logger.error("participant-disconnected error.", e);
		}
		if (identity == null) {
			return;
		}
		removePeerLater(identity);
	}

	@Override
	public void onPeerConnectedReceived(JSONObject data) {
		logger.debug("onPeerConnectedReceived");
		// Creating the peer on the main thread keeps it in order with offers and candidates from
		// the same sender.
		mainHandler.post(() -> addRemotePeer(data));

	}

	@Override
	public void onIceCandidatesReceived(String peerIdentity, JSONObject data) {
		mainHandler.post(() -> addRemoteIceCandidates(peerIdentity, data));
	}

	@Override
	public void onIceCandidateReceived(String from, JSONObject data) {
		mainHandler.post(() -> addRemoteIceCandidate(data, from));
	}

	@Override
	public void onAudioEnableReceived(String from, String trackName, boolean isEnabled){
		logger.debug("onAudioEnableReceived, from: " + from + " " + isEnabled);
		mainHandler.post(() -> setRemoteAudioEnabled(from, trackName, isEnabled));
	};

	@Override
	public void onVideoEnableReceived(String from, String trackName, boolean isEnabled){
		logger.debug("onVideoEnableReceived, from: " + from + " " + trackName +" "+ isEnabled);
		mainHandler.post(() -> setRemoteVideoEnabled(from, trackName, isEnabled));
	};

	/**
	 * Also shuts down the executor, so it runs after the peers are released: at the end of
	 * releaseAll and on join failures.
	 */
	public void releaseEgl() {
		logger.debug("release");
		executor.shutdown();
		if (eglBase != null) {
			eglBase.release();
			eglBase = null;
		}
	}

	/**
	 * Deferred to the main thread so it runs after events for that peer that were already queued.
	 */
	public final void removePeerLater(String id) {
		mainHandler.post(() -> removeRemotePeer(id));
	}

	/**
	 * Removes the peer from the map, reports each enabled audio, video and data track as disabled,
	 * tells roomListener, records its event log and releases it; the empty check runs before the
	 * lock.
	 */
	private void removeRemotePeer(String id) {
		if (remotePeers == null || remotePeers.isEmpty()) {
			return;
		}

		try {
			roomLock.lock();
			// Removing first means a second removal for the same id finds nothing and stops here.
			RoomPeerImpl remotePeer = (RoomPeerImpl) remotePeers.remove(id);
			if (remotePeer == null) {
				logger.warn("Can not find remote peer.");
				return;
			}

			if (remotePeerListener != null) {
				if (remotePeer.getAudioTracks() != null) {
					for (Map.Entry<String, RemoteAudioTrack> audioTrackEntry : remotePeer.getAudioTracks()
							.entrySet()) {
						RemoteAudioTrack audioTrack = audioTrackEntry.getValue();
						if (audioTrack.isEnabled()) {
							remotePeerListener.onAudioTrackDisabled(remotePeer, audioTrack);
						}
					}
				}

				if (remotePeer.getVideoTracks() != null) {
					for (Map.Entry<String, RemoteVideoTrack> videoTrackEntry : remotePeer.getVideoTracks()
							.entrySet()) {
						RemoteVideoTrack videoTrack = videoTrackEntry.getValue();
						if (videoTrack.isEnabled()) {
							remotePeerListener.onVideoTrackDisabled(remotePeer, videoTrack);
						}
					}
				}
				if (remotePeer.getDataTracks() != null) {
					for (Map.Entry<String, RemoteDataTrack> dataTrackEntry : remotePeer.getDataTracks().entrySet()) {
						RemoteDataTrack dataTrack = dataTrackEntry.getValue();
						if (dataTrack.isEnabled()) {
							remotePeerListener.onDataTrackDisabled(remotePeer, dataTrack);
						}
					}
				}
			}
			if (roomListener != null) {
				roomListener.onPeerDisconnected(this, remotePeer);
			}

			recordRtcEventLog(remotePeer);
			remotePeer.release();
		} finally {
			roomLock.unlock();
		}
	}

	/**
	 * Appends one log entry per remote peer only when logging is on; localPeer must still be set
	 * because its id is read.
	 */
	public final void recordRtcEventLog(RoomPeerImpl remotePeer){
		if(rtcEventLogs != null){
			RtcEventLogData rtcEventLog = new RtcEventLogData();
			rtcEventLog.setLocalID(localPeer.getId());
			if(localIps != null){
				rtcEventLog.setLocalIP(localIps.get(localPeer.getId()));
			}
			rtcEventLog.setRemoteID(remotePeer.getId());
			if(remoteIps != null){
				rtcEventLog.setRemoteIP(remoteIps.get(remotePeer.getId()));
			}
			rtcEventLog.setLogFilePath(remotePeer.getLogFilePath());
			rtcEventLog.setRtcLogTimeMillis(remotePeer.getRtcLogTimeMillis());

			if(roomInfo != null){
				// Only the first room URL is recorded as the server.
				rtcEventLog.setRoomServer(roomInfo.roomUrls.get(0));
				rtcEventLog.setIceServers(roomInfo.iceUrls);
			}
			rtcEventLogs.add(rtcEventLog);
		}
	}

	/**
	 * Builds a RoomPeerImpl for a newly joined participant, stores it, starts sdpHandshake and
	 * then applies candidates that arrived early; unlike handleRemoteOffer, no remote track states
	 * are known yet, so fixed flags and null state maps are passed.
	 */
	private void addRemotePeer(JSONObject data) {
		String userName = null;
		try {
			userName = data.getString("identity");
		} catch (JSONException e) {
			logger.error("participant-connected error.", e);
		}
		if (userName == null) {
			return;
		}

		if (remotePeers == null) {
			logger.warn("Room is already finished.");
			return;
		}

		try {
			roomLock.lock();
			// A duplicate connected notice, or one arriving after an offer already created the
			// peer, is ignored.
			if (remotePeers.containsKey(userName)) {
				logger.warn("Already has this remote peer.");
				return;
			}

			RoomPeerImpl remotePeer = new RoomPeerImpl(
					context,
					userName,
					eglBase,
					executor,
					true,
					true,
					null,
					null,
					false,
					(LocalPeerImpl) localPeer,
					peerConfig,
					peerListener);

			// The peer is added to the map before pending candidates are drained, so later
			// candidates go straight to it.
			remotePeers.put(userName, remotePeer);
			remotePeer.sdpHandshake();

			if (pendingIceCandidates != null && pendingIceCandidates.containsKey(userName)) {
				logger.warn("addRemoteIceCandidate");
				List<IceCandidate> pendingList = pendingIceCandidates.get(userName);
				for (IceCandidate iceCandidate : pendingList) {
					remotePeer.addRemoteIceCandidate(iceCandidate);
				}
				// Drained entries are removed, and the whole map is dropped once empty, so the
				// next early candidate starts a fresh one.
				pendingIceCandidates.remove(userName);
				if(pendingIceCandidates.isEmpty()) {
					pendingIceCandidates = null;
				}
			}
		} finally {
			roomLock.unlock();
		}
	}

	/**
	 * Handles an offer from an unknown peer: builds it from the offer's "states" (audio default,
	 * per-track flags, data flag), stores it, starts sdpHandshake, applies the offer SDP and then
	 * the buffered candidates.
	 */
	private void handleRemoteOffer(String from, JSONObject data) {
		try {
			roomLock.lock();
			if (remotePeers == null) {
				logger.info("Room is already finished.");
				return;
			}

			// An offer from an existing peer is ignored rather than renegotiated.
			if (remotePeers.containsKey(from)) {
				logger.warn("Already has this remote peer.");
				return;
			}

			// getJSONObject throws if "states" is missing; the catch below logs it, and no peer is
			// created.
			JSONObject remoteState = data.getJSONObject("states");

			RoomPeerImpl remotePeer = new RoomPeerImpl(
					context,
					from,
					eglBase,
					executor,
					false,
					remoteState.optBoolean("audioEnabled"),
					parseAudioTrackStates(remoteState.optJSONArray("audioTracks")),
					parseVideoTrackStates(remoteState.optJSONArray("videoTracks")),
					remoteState.optBoolean("dataEnabled"),
					(LocalPeerImpl) localPeer,
					peerConfig,
					peerListener);
			remotePeers.put(from, remotePeer);
			String sdp = data.getString("sdp");
			SessionDescription sessionDescription = new SessionDescription(
					SessionDescription.Type.fromCanonicalForm("offer"),
					sdp);
			// sdpHandshake runs before the remote description is applied, in the same order as
			// addRemotePeer.
			remotePeer.sdpHandshake();
			remotePeer.onRemoteDescription(sessionDescription);

			// Buffered candidates are applied only after the remote description.
			if (pendingIceCandidates != null && pendingIceCandidates.containsKey(from)) {
				logger.warn("addRemoteIceCandidate");
				List<IceCandidate> pendingList = pendingIceCandidates.get(from);
				for (IceCandidate iceCandidate : pendingList) {
					remotePeer.addRemoteIceCandidate(iceCandidate);
				}
				pendingIceCandidates.remove(from);
				if(pendingIceCandidates.isEmpty()) {
					pendingIceCandidates = null;
				}
			}
		} catch (JSONException e) {
			logger.error("", e);
		} finally {
			roomLock.unlock();
		}
	}

	/**
	 * Maps trackName to isEnabled, where a missing isEnabled reads as false; for example
	 * [{"trackName":"cam","isEnabled":true}] gives {cam=true}. Returns null for a null or empty
	 * array, or when any entry lacks trackName, which discards the whole map.
	 */
	public final Map<String, Boolean> parseVideoTrackStates(JSONArray videoTracksArray) {
		try {
			if (videoTracksArray != null && videoTracksArray.length() > 0) {
				Map<String, Boolean> mapState = new HashMap<>();
				for (int i = 0; i < videoTracksArray.length(); i++) {
					JSONObject stateObj = videoTracksArray.getJSONObject(i);
					mapState.put(stateObj.getString("trackName"), stateObj.optBoolean("isEnabled"));
				}
				return mapState;
			}
		} catch (JSONException e) {
			logger.error("", e);
		}
		return null;
	}

	/**
	 * Same parsing as parseVideoTrackStates, applied to the audio track entries.
	 */
	public final Map<String, Boolean> parseAudioTrackStates(JSONArray audioTracksArray) {
		try {
			if (audioTracksArray != null && audioTracksArray.length() > 0) {
				Map<String, Boolean> mapState = new HashMap<>();
				for (int i = 0; i < audioTracksArray.length(); i++) {
					JSONObject stateObj = audioTracksArray.getJSONObject(i);
					mapState.put(stateObj.getString("trackName"), stateObj.optBoolean("isEnabled"));
				}
				return mapState;
			}
		} catch (JSONException e) {
			logger.error("", e);
		}
		return null;
	}

	/**
	 * Applies a remote audio toggle to the named track, then calls the listener's enabled or
	 * disabled method according to the requested flag; an unknown peer or track is logged and
	 * ignored.
	 */
	private void setRemoteAudioEnabled(String remoteId, String trackName, boolean enabled) {
		try {
			roomLock.lock();

			if (remotePeers == null) {
				logger.info("Room is already finished.");
				return;
			}

			RemotePeer remotePeer = remotePeers.get(remoteId);
			if (remotePeer == null) {
				logger.warn("Can not find remote peer.");
				return;
			}

			Map<String, RemoteAudioTrack> audioTracks = remotePeer.getAudioTracks();
			if (audioTracks == null || audioTracks.isEmpty()) {
				logger.warn("Does not have any video tracks.");
				return;
			}
			RemoteAudioTrack audioTrack = audioTracks.get(trackName);
			if (audioTrack == null) {
				logger.warn("Cannot find video track " + trackName);
				return;
			}
			audioTrack.enable(enabled);
			logger.debug("track " + audioTrack.getName() + " " + audioTrack.isEnabled());
			if (remotePeerListener == null) {
				return;
			}
			if (enabled) {
				remotePeerListener.onAudioTrackEnabled(remotePeer, audioTrack);
			} else {
				remotePeerListener.onAudioTrackDisabled(remotePeer, audioTrack);
			}
		} finally {
			roomLock.unlock();
		}
	}

	/**
	 * Applies a remote video toggle to the named track and reports it the same way as
	 * setRemoteAudioEnabled.
	 */
	private void setRemoteVideoEnabled(String remoteId, String trackName, boolean enabled) {
		try {
			roomLock.lock();

			if (remotePeers == null) {
				logger.info("Room is already finished.");
				return;
			}

			RemotePeer remotePeer = remotePeers.get(remoteId);
			if (remotePeer == null) {
				logger.warn("Can not find remote peer.");
				return;
			}

			Map<String, RemoteVideoTrack> videoTracks = remotePeer.getVideoTracks();
			if (videoTracks == null || videoTracks.isEmpty()) {
				logger.warn("Does not have any video tracks.");
				return;
			}
			RemoteVideoTrack videoTrack = videoTracks.get(trackName);
			if (videoTrack == null) {
				logger.warn("Cannot find video track " + trackName);
				return;
			}
			videoTrack.enable(enabled);
			logger.debug("track " + videoTrack.getName() + " " + videoTrack.isEnabled());
			if (remotePeerListener == null) {
				return;
			}
			if (enabled) {
				remotePeerListener.onVideoTrackEnabled(remotePeer, videoTrack);
			} else {
				remotePeerListener.onVideoTrackDisabled(remotePeer, videoTrack);
			}
		} finally {
			roomLock.unlock();
		}
	}

	/**
	 * Completes a handshake this side started, so the peer must already exist; its states are
	 * updated from the answer before the answer SDP is applied.
	 */
	private void handleRemoteAnswer(String from, JSONObject result) {
		try {
			roomLock.lock();
			if (remotePeers == null) {
				logger.info("Room is already finished.");
				return;
			}

			RoomPeerImpl remotePeer = (RoomPeerImpl) remotePeers.get(from);
			if (remotePeer == null) {
				logger.warn("Can not find remote peer.");
				return;
			}

			JSONObject remoteState = result.getJSONObject("states");
			remotePeer.setDefaultAudioEnabled(remoteState.optBoolean("audioEnabled"));
			remotePeer.setAudioEnabledStates(parseAudioTrackStates(remoteState.optJSONArray("audioTracks")));
			remotePeer.setVideoEnabledStates(parseVideoTrackStates(remoteState.optJSONArray("videoTracks")));
			// The answer's "dataEnabled" flag is passed to setReconnectEnabled.
			remotePeer.setReconnectEnabled(remoteState.optBoolean("dataEnabled"));

			String sdp = result.getString("sdp");
			remotePeer.onRemoteDescription(new SessionDescription(
					SessionDescription.Type.fromCanonicalForm("answer"),
					sdp));
		} catch (JSONException e) {
			logger.error("", e);
		} finally {
			roomLock.unlock();
		}
	}

	/**
	 * Reads the "candidates" array, parses every entry and passes the whole array to the peer's
	 * removeIceCandidates; one malformed entry drops the whole batch.
	 */
	private void addRemoteIceCandidates(String from, JSONObject data) {
		try {
			roomLock.lock();
			if (remotePeers == null) {
				logger.info("Room is already finished.");
				return;
			}

			RoomPeerImpl remotePeer = (RoomPeerImpl) remotePeers.get(from);
			if (remotePeer == null) {
				logger.warn("Can not find remote peer.");
				return;
			}

			try {
				JSONArray iceCandidates = data.getJSONArray("candidates");
				IceCandidate[] candidates = new IceCandidate[iceCandidates.length()];
				for (int i = 0; i < iceCandidates.length(); i++) {
					candidates[i] = parseIceCandidate(iceCandidates.getJSONObject(i));
				}
				remotePeer.removeIceCandidates(candidates);
			} catch (JSONException e) {
				logger.error("", e);
			}
		} finally {
			roomLock.unlock();
		}
	}

	/**
	 * Parses first, so a malformed candidate is logged before any lookup. A known peer gets the
	 * candidate at once and, with event logging on, its IP is recorded; a candidate from an
	 * unknown sender is buffered in pendingIceCandidates until that peer is created.
	 */
	private void addRemoteIceCandidate(JSONObject iceData, String from) {
		try {
			roomLock.lock();
			IceCandidate candidate = parseIceCandidate(iceData);
			if (remotePeers == null) {
				logger.info("Room is already finished.");
				return;
			}

			RoomPeerImpl remotePeer = (RoomPeerImpl) remotePeers.get(from);
			if (remotePeer != null) {
				remotePeer.addRemoteIceCandidate(candidate);
				if (connectParameters.getRtcEventLogOption() != null) {
					if (remoteIps == null) {
						remoteIps = new HashMap<>();
					}
					String candidateIP = IceCandidateSerializer.extractIp(candidate);
					if (candidateIP != null) {
						ArrayList<String> ips = remoteIps.get(remotePeer.getId());
						if (ips == null) {
							ips = new ArrayList<>();
						}
						ips.add(candidateIP);
						remoteIps.put(remotePeer.getId(), ips);
					}
				}
			} else {
				logger.debug("Can not find remote peer.");
				if (pendingIceCandidates == null) {
					pendingIceCandidates = new HashMap<>();
				}
				if (pendingIceCandidates.containsKey(from)) {
					pendingIceCandidates.get(from).add(candidate);
				} else {
					List<IceCandidate> pendingList = new ArrayList<>();
					pendingList.add(candidate);
					pendingIceCandidates.put(from, pendingList);
				}
			}
		} catch (JSONException e) {
			logger.error("", e);
		} finally {
			roomLock.unlock();
		}
	}

	/**
	 * Reads sdpMid, sdpMLineIndex and candidate; a missing key or a non-integer index throws
	 * JSONException.
	 */
	public final IceCandidate parseIceCandidate(JSONObject candidateData) throws JSONException {
		return new IceCandidate(
				candidateData.getString("sdpMid"),
				candidateData.getInt("sdpMLineIndex"),
				candidateData.getString("candidate"));
	}
	/**
	 * Rewinds the source and copies position 0 up to its limit into a new heap buffer of the same
	 * capacity. It then rewinds the source again, leaving its position at 0, and flips the copy so
	 * it reads from 0.
	 */
	public final ByteBuffer copyDataBuffer(ByteBuffer buffer) {
		ByteBuffer clone = ByteBuffer.allocate(buffer.capacity());
		((Buffer) buffer).rewind();
		clone.put(buffer);
		((Buffer) buffer).rewind();
		((Buffer) clone).flip();
		return clone;
	}
}
