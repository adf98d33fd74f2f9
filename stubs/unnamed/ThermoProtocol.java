/* Stand-in for the meter SDK's thermometer protocol (vendor code that no registry serves), with the members
 * DeviceManager calls. No thermometer is on the link here and its frames are not known, so no measurement
 * comes back to the listeners. */
package unnamed;

public class ThermoProtocol {
    public BleClient bleClient;
    public DeviceManager.NotifyStateListener notifyStateListener;
    public DataResponseListener dataResponseListener;

    public interface DataResponseListener {
    }

    public ThermoProtocol(BleClient bleClient, boolean passive, boolean test) {
        this.bleClient = bleClient;
    }

    public void onDataReceived(String result) {
    }

    public void setOnNotifyStateListener(DeviceManager.NotifyStateListener listener) {
        this.notifyStateListener = listener;
    }

    public void setOnDataResponseListener(DataResponseListener listener) {
        this.dataResponseListener = listener;
    }
}
