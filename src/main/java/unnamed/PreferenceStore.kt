package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings (session "sid", account, limits, device addresses, call state) on
 * its SharedPreferences. Writes are committed at once and report whether they were stored.
 */
class PreferenceStore(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getString(key: String, default: String = ""): String = prefs.getString(key, default) ?: default
    operator fun get(key: String): String = getString(key)
    fun getStringPreference(key: String): String = getString(key)
    fun getStringWithDefault(key: String, default: String): String = getString(key, default)
    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)
    fun getFloat(key: String, default: Float): Float = prefs.getFloat(key, default)
    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun putString(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun setString(key: String, value: String?): Boolean = putString(key, value)
    fun putInt(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun setInt(key: String, value: Int): Boolean = putInt(key, value)
    fun putFloat(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()
    fun putBoolean(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    /** Removes every stored value, the session included. */
    fun clear(): Boolean = prefs.edit().clear().commit()

    fun isLoggedIn(): Boolean = getString("sid").isNotBlank()

    /**
     * Keeps the incoming call's row id (read back as "calling row id") and the caller's FCM token
     * under that row id, as CallRepository stores a callee's token.
     */
    fun saveCallInfo(rowId: String, fcmToken: String) {
        putString("calling row id", rowId)
        putString(rowId, fcmToken)
    }

    /** Removes what saveCallInfo and the calling flags keep; the session and account stay. */
    fun clearCallInfo(): Boolean = prefs.edit().remove(getString("calling row id")).remove("calling row id")
        .remove("calling success").remove("is calling").commit()

    companion object {
        private const val PREFS_NAME = "docter_preferences"
    }
}
