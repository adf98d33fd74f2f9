package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * A service connection whose callbacks do nothing unless overridden.
 */
interface BaseServiceConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {}

    override fun onServiceDisconnected(name: ComponentName) {}
}
