/* Stand-in for the blood pressure meter SDK's BLE base (vendor code that no registry serves): only the
 * listener that DeviceManager implements, with the callbacks it overrides. */
package unnamed;

public class BluetoothLeBase {

    public interface BleEventListener {
        void onBleStateChanged(boolean state);

        void onDeviceData(String type, String address, int rssi, byte[] data);

        void onConnectionStatus(int type);

        void onDataReceived(String result);
    }
}
