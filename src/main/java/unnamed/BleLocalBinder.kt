package unnamed

import android.os.Binder
import com.galnoren.docter.data.bluetooth.bleConnect.BleConnectService

/**
 * The binder BleConnectService returns from onBind: it hands the bound client the service itself.
 */
class BleLocalBinder(private val service: BleConnectService) : Binder() {
    fun getService(): BleConnectService = service
}
