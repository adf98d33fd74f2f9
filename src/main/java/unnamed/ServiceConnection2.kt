package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * A ServiceConnection whose callbacks do nothing unless overridden, so an implementation can call
 * super.
 */
interface ServiceConnection2 : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {}
    override fun onServiceDisconnected(name: ComponentName) {}
}
