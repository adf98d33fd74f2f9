/*
 * Gives both ServiceConnection callbacks empty default bodies, so implementers override only the
 * ones they need.
 */
package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

interface ServiceConnectionCallbacks: ServiceConnection {
	override fun onServiceConnected(name: ComponentName, service: IBinder) {
	}

	override fun onServiceDisconnected(name: ComponentName) {
	}
}
