/*
 * One test creates a room through CallManager and gets a token for that room and an identity. It
 * then runs ConnectInfoFetcher twice, once with that token and once with a made-up string. Unlike
 * the tests that use the class rule, this class starts its own backend with port 0 before each
 * test. It points the setting at that backend and clears both afterwards.
 */
package unnamed

import com.zendavel.rtc.room.ConnectInfoFetcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

/**
 * A call's room: CallManager creates it and issues a token, and the room SDK's ConnectInfoFetcher
 * reads the room's connect info with that token; a token the service never issued is refused.
 */
@RunWith(RobolectricTestRunner::class)
class RoomConnectTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = BackendStandIn.start(0)
        // This is set before the test body runs and cleared in stopBackend, so one test's address
        // does not stay set for the next.
        System.setProperty(BackendStandIn.SETTING, backend.url())
    }

    @After
    fun stopBackend() {
        System.clearProperty(BackendStandIn.SETTING)
        backend.stop()
    }

    @Test
    fun tokenFromTheCallServiceOpensTheRoomAndAForgedOneDoesNot() = runBlocking {
        val callManager = CallManager.create(NetworkConnectionInterceptor(RuntimeEnvironment.getApplication()))
        val request = object : SafeApiRequest(ResourceHelper(RuntimeEnvironment.getApplication())) {}
        val room = request.apiRequest { callManager.createRoom("Ann_OrgA_1") }.roomName
        val token = request.apiRequest { callManager.requestToken(mapOf("RoomName" to room, "Identity" to "ann")) }.token

        // Both callbacks append to one list, so found[0] is the real token's result and found[1]
        // the forged one's. This relies on fetch() having called back before it returns, since
        // nothing waits.
        val found = mutableListOf<String>()
        fun fetch(accessToken: String) = ConnectInfoFetcher(null, accessToken, object : ConnectInfoFetcher.ConnectInfoCallback {
            override fun onSuccess(info: ConnectInfoFetcher.RoomConnectInfo) { found.add(info.roomName) }
            override fun onError(msg: String) { found.add("error: $msg") }
        }).fetch()

        fetch(token)
        fetch("forged")
        assertEquals("Ann_OrgA_1", found[0])
        // Only the start of the message is fixed: the refused token shows as a 401 response code.
        assertTrue(found[1].startsWith("error: response code: 401"))
    }
}
