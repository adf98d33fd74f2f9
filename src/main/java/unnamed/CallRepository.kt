package unnamed

import com.galnoren.docter.data.fcm.CallData
import com.galnoren.docter.data.network.api.response.DefaultResponse

class CallRepository(
    resource: ResourceHelper,
    private val preferences: PreferenceStore,
    private val api: ApiService,
    private val callManager: CallManager
) : SafeApiRequest(resource) {
    // Show when locked, dismiss keyguard, turn screen on, keep screen on, allow lock while screen on
    val windowFlags: Int = 6815873

    // No delay at first, then 1000 ms steps
    val vibrationPattern: LongArray = LongArray(60).apply { fill(1000L, 1) }

    suspend fun createRoom(): String {
        val response = apiRequest {
            callManager.createRoom(buildRoomName())
        }

        return response.roomName
    }

    /**
     * Spaces are removed from both names, and the millisecond timestamp keeps repeated rooms
     * distinct. For example, "Ann Lee" and "Org A" at 12345 give "AnnLee_OrgA_12345".
     */
    private fun buildRoomName(): String =
        "${preferences.getString("name").replace(" ", "")}_${preferences.getString("orgName").replace(" ", "")}_${System.currentTimeMillis()}"

    suspend fun getToken(
        roomName: String,
        identity: String
    ): String {
        val body = mapOf(
            "RoomName" to roomName,
            "Identity" to identity
        )

        val response = apiRequest {
            callManager.requestToken(body)
        }

        return response.token
    }

    suspend fun startCall(): CallData {
        val response = apiRequest {
            api.makeVideoCall(
                preferences.getString("sid"),
                "0"
            )
        }

        val info = response.info
        // The callee's FCM token is stored under its rowId as text.
        preferences.putString(
            info.rowId.toString(),
            info.fcmToken
        )

        // The call's rowId, this user's own account data and the callee's device type and FCM
        // token. isFromWeb is true only when the callee's deviceType is "2".
        return CallData(
            info.rowId.toString(),
            "",
            preferences.getString("accountId"),
            preferences.getString("name"),
            getOrgName(),
            "0",
            "",
            preferences.getString("fcmToken"),
            "",
            "",
            info.deviceType,
            info.fcmToken,
            (info.deviceType == "2")
        )
    }

    suspend fun cancelCall(callSid: String) {
        apiRequest {
            api.interruptDial(
                preferences.getString("sid"),
                callSid,
                "0"
            )
        }

        clearSession()
    }

    suspend fun receiveCall(callData: CallData, answerCall: Boolean) {
        apiRequest {
            // Web callers get their answer through the call status API by the call's row id ("2"
            // answered, "1" declined). App callers get it through an FCM message.
            if (callData.isFromWeb) {
                api.determineCallStatus(
                    preferences.getString("sid"),
                    if (answerCall) "2" else "1",
                    callData.rowId
                )
            } else {
                // apply changes the passed callData itself, so the caller's object keeps the new
                // dial or hang-up type after this call.
                api.videoCallFcmData(
                    preferences.getString("sid"),
                    callData.otherId,
                    callData.otherDeviceType,
                    callData.otherFcmToken,
                    if (answerCall) callData.apply { setDialType("1") }.toDialJson() else callData.apply { setHangUpType("0") }.toHangUpJson()
                )
            }
        }

        // Only a decline clears the call's state. An answered call keeps its stored values.
        if (!answerCall) {
            clearSession()
        }
    }

    suspend fun cancelCalling(callSid: String) {
        apiRequest {
            api.determineCallStatus(
                preferences.getString("sid"),
                "1",
                callSid
            )
        }

        clearSession()
    }

    suspend fun updateCall(
        status: String,
        callSid: String
    ): DefaultResponse {
        return apiRequest {
            api.determineCallStatus(
                preferences.getString("sid"),
                status,
                callSid
            )
        }
    }

    suspend fun endCall(callSid: String) {
        apiRequest {
            val response = api.callEnded(
                preferences.getString("sid"),
                callSid,
                "0"
            )
            response
        }

        clearSession()
    }

    suspend fun sendCallFCM(data: CallData): DefaultResponse =
        apiRequest {
            api.videoCallFcmData(
                preferences.getString("sid"),
                data.otherId,
                data.otherDeviceType,
                data.otherFcmToken,
                data.toCallJson()
            )
        }

    /**
     * The hang-up message carries an error text for the other side before the session is cleared.
     */
    suspend fun sendFCMHangUp(callData: CallData) {
        apiRequest {
            api.videoCallFcmData(
                preferences.getString("sid"),
                callData.otherId,
                callData.otherDeviceType,
                callData.otherFcmToken,
                callData.toHangUpJsonWithError("會員網路連線異常，請稍後再撥")
            )
        }

        clearSession()
    }

    fun getCallerName() =
        preferences.getString("name")

    fun getOrgName() =
        preferences.getString("orgName")

    /**
     * This removes the call's own state (its row id, the caller's FCM token and the calling flags);
     * the session ("sid") and the account stay.
     */
    fun clearSession() {
        preferences.clearCallInfo()
    }

    fun setCallSuccess() =
        preferences.putBoolean("calling success", true)

    fun setNotCalling() =
        preferences.putBoolean("is calling", false)
}
