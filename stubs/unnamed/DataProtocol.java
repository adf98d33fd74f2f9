/* Stand-in for the blood pressure meter SDK's BPM protocol (vendor code that no registry serves), with the
 * members DeviceManager calls. No meter is on the link here and its frames are not known, so reading or
 * measuring sends nothing and no reading comes back to the listeners. */
package unnamed;

public class DataProtocol {
    public BleClient bleClient;
    public DeviceManager.NotifyStateListener notifyStateListener;
    public DataResponseListener dataResponseListener;

    public interface DataResponseListener {
    }

    public DataProtocol(BleClient bleClient, boolean passive, boolean test) {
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

    public void startReading() {
    }

    public void stopReading() {
    }

    public void startBodyMeasure() {
    }

    public void stopBodyMeasure() {
    }
}
