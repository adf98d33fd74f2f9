/*
 * Sends a plain broadcast Intent that carries only an action string.
 */
package unnamed

import android.content.Context
import android.content.Intent

class IntentBroadcaster constructor(context: Context) {
    private val appContext: Context = context.applicationContext


    fun broadcast(action:String) {
        appContext.sendBroadcast(Intent(action))
    }

}
