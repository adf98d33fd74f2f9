package unnamed;

import android.os.Binder;

import com.galnoren.docter.data.bluetooth.bleMonitor.BleMonitorService;

/**
 * BleMonitorService's binder: hands the bound service to its client.
 */
public class SugarBinder extends Binder {
    private final BleMonitorService service;

    public SugarBinder(BleMonitorService service) {
        this.service = service;
    }

    public BleMonitorService getService() {
        return service;
    }
}
