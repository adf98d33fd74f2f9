/*
 * Two tests drive the room SDK against a backend started per test. The first gets tokens for two
 * identities, checks each token's grant and fetches connect info. It then opens a SignalingClient
 * on the first room URL and reads, in order, the events that one caller's actions raise on the
 * other, each through that caller's Recorder. The second builds tokens and connect info by hand
 * and joins a WebRtcRoom. It returns the error code that the room listener's onConnectionFailed
 * receives.
 */
package unnamed

import com.zendavel.rtc.room.AccessTokenDecoder
import com.zendavel.rtc.room.ConnectInfoFetcher
import com.zendavel.rtc.room.ConnectParameters
import com.zendavel.rtc.room.Listener
import com.zendavel.rtc.room.RemotePeer
import com.zendavel.rtc.room.Room
import com.zendavel.rtc.room.RoomException
import com.zendavel.rtc.room.WebRtcRoom
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn
import java.net.URI
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Two callers meet in a room. Each access token carries the grant the room SDK joins with, and
 * over the room's signalling channel the one already in hears of the other, its offer reaches the
 * other, and its leaving is told. Joining with a token that grants no room, or with ICE servers of
 * another scheme, fails the connection with the matching error.
 */
@RunWith(RobolectricTestRunner::class)
class RoomSignalingTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn.start(0)
        System.setProperty(BackendStandIn.SETTING, backend.url())
    }

    @After
    fun stopBackend() {
        System.clearProperty(BackendStandIn.SETTING)
        backend.stop()
    }

    /**
     * Every signalling callback becomes one line of text in a blocking queue, so the test can
     * compare events in the order they arrived, across threads.
     */
    private class Recorder : SignalingListener {
        val events = LinkedBlockingQueue<String>()
        /**
         * Waits up to ten seconds for the next event and gives "nothing" on timeout. A missing
         * event then fails the following assertEquals with a readable value instead of hanging the
         * test.
         */
        fun next(): String = events.poll(10, TimeUnit.SECONDS) ?: "nothing"
        override fun onOpen() { events.add("open") }
        override fun onClose() { events.add("close") }
        override fun onOfferReceived(from: String, remoteOffer: JSONObject) { events.add("offer from $from: ${remoteOffer.getString("sdp")}") }
        override fun onAnswerReceived(from: String, remoteAnswer: JSONObject) { events.add("answer from $from") }
        override fun onPeerDisconnectedReceived(data: JSONObject) { events.add("left: ${data.getString("identity")}") }
        override fun onPeerConnectedReceived(data: JSONObject) { events.add("joined: ${data.getString("identity")}") }
        override fun onIceCandidatesReceived(peerIdentity: String, data: JSONObject) { events.add("remove-candidates from $peerIdentity") }
        override fun onIceCandidateReceived(from: String, data: JSONObject) { events.add("candidate from $from") }
        override fun onAudioEnableReceived(from: String, trackName: String, isEnabled: Boolean) { events.add("audio $from $trackName $isEnabled") }
        override fun onVideoEnableReceived(from: String, trackName: String, isEnabled: Boolean) { events.add("video $from $trackName $isEnabled") }
    }

    @Test
    fun callersMeetThroughTheRoomsSignalling() = runBlocking {
        val callManager = CallManager.create(NetworkConnectionInterceptor(RuntimeEnvironment.getApplication()))
        val request = object : SafeApiRequest(ResourceHelper(RuntimeEnvironment.getApplication())) {}
        val room = request.apiRequest { callManager.createRoom("Ann_OrgA_2") }.roomName

        // join runs the full path for one caller: token, grant check, connect info, socket, then
        // joinRoom. It waits for "open" first, so the join goes out on an open connection.
        suspend fun join(identity: String, recorder: Recorder): SignalingClient {
            val token = request.apiRequest { callManager.requestToken(mapOf("RoomName" to room, "Identity" to identity)) }.token
            // The payload's grant must name this identity and this room. These are the same fields
            // that joinWith builds by hand in the second test.
            val grant = AccessTokenDecoder.parse(token).payload.getJSONObject("grant")
            assertEquals(identity, grant.getString("identity"))
            assertEquals(room, grant.getJSONObject("room").getString("name"))
            var info: ConnectInfoFetcher.RoomConnectInfo? = null
            ConnectInfoFetcher(null, token, object : ConnectInfoFetcher.ConnectInfoCallback {
                override fun onSuccess(room: ConnectInfoFetcher.RoomConnectInfo) { info = room }
                // onError throws, so a failed fetch fails the test at once. info is read right
                // after fetch(), so the callback must have run by then.
                override fun onError(msg: String) = throw AssertionError(msg)
            }).fetch()
            // The signalling client uses the room token from the connect info, not the access
            // token, and connects to the first of its room URLs.
            val client = SignalingClient(identity, info!!.roomToken, recorder)
            client.connect(URI.create(info!!.roomUrls[0]))
            assertEquals("open", recorder.next())
            client.joinRoom()
            return client
        }

        val ann = Recorder()
        val bob = Recorder()
        val annClient = join("ann", ann)
        val bobClient = join("bob", bob)
        // Bob joins after Ann, so Ann's next event must be his arrival. Bob's own queue is not
        // checked for a join.
        assertEquals("joined: bob", ann.next())

        // sendToPeer addresses only Bob. Bob's recorder then shows Ann as the sender and the
        // offer's sdp text "v=0".
        annClient.sendToPeer("bob", "offer", JSONObject().put("sdp", "v=0"))
        assertEquals("offer from ann: v=0", bob.next())
        // An event sent to the room reaches Ann with Bob as sender, the track name and the flag,
        // giving "video bob camera false".
        bobClient.sendEvent("video-enabled", JSONObject().put("trackName", "camera").put("isEnabled", false))
        assertEquals("video bob camera false", ann.next())

        // Closing Bob's client is what the room must report to Ann as Bob leaving.
        bobClient.close()
        assertEquals("left: bob", ann.next())
        annClient.close()
    }

    @Test
    fun joinFailsOnATokenWithoutGrantOrOnBadIceServers() {
        // Each token part is URL-safe Base64 without padding, the form of the three dot-separated
        // parts of a JWT.
        fun encode(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        // Returns the code that onConnectionFailed recorded, or null if it was never called. This
        // relies on join reporting the failure before it returns.
        fun joinWith(payload: String, iceUrls: List<String>): Int? {
            var code: Int? = null
            val listener = object : Listener.RoomListener {
                override fun onConnected(room: Room) {}
                override fun onDisconnected(room: Room, e: RoomException?) {}
                override fun onConnectionFailed(room: Room, error: RoomException?) { code = error?.code }
                override fun onPeerConnected(room: Room, peer: RemotePeer) {}
                override fun onPeerDisconnected(room: Room, peer: RemotePeer) {}
            }
            // The token has an empty header, the given payload and an empty signature, so only the
            // payload differs between the two cases.
            val token = encode("{}") + "." + encode(payload) + "."
            val info = ConnectInfoFetcher(null, token, null)
                .RoomConnectInfo("r", "t", listOf("ws://127.0.0.1:1/restful/v2/room/r"), "u", "", iceUrls)
            WebRtcRoom(RuntimeEnvironment.getApplication(), listener, null, null)
                .join(ConnectParameters.Builder(token).build(), info)
            return code
        }

        val grant = "{\"grant\":{\"identity\":\"ann\",\"room\":{\"name\":\"r\"}}}"
        // A payload with only "sub" carries no grant and must give ACCESS_TOKEN_INVALID_EXCEPTION.
        // The ICE list is left empty in this case.
        assertEquals(RoomErrorCode.ACCESS_TOKEN_INVALID_EXCEPTION.code, joinWith("{\"sub\":\"ann\"}", listOf()))
        // With a valid grant, a single "stuns:" URL must be refused with the ICE-servers code
        // instead.
        assertEquals(RoomErrorCode.ICE_SERVERS_INVALID_EXCEPTION.code, joinWith(grant, listOf("stuns:host:5349")))
    }
}
