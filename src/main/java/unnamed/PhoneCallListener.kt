package unnamed

import android.telephony.PhoneStateListener

/**
 * Told of the phone's call state and the calling number; registered with TelephonyManager.listen
 * for LISTEN_CALL_STATE.
 */
abstract class PhoneCallListener : PhoneStateListener() {
    abstract override fun onCallStateChanged(stateCode: Int, phoneNumber: String)
}
