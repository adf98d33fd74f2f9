/* Stand-in for the blood pressure meter SDK's BLE client (vendor code that no registry serves), with the
 * members DeviceManager and ProtocolReceiver call. No meter can be reached here: connecting looks for the
 * meter among the adapter's bonded devices and reports status 4 (scan finished) when it is not there, or
 * 20 (connect timeout) when it is bonded but does not answer; a scan finds nothing; nothing is connected,
 * so no data arrives. */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleClient {
    public static UUID writeUuid;
    public static UUID notifyUuid;
    public static BleClient instance;

    public int retryCount = 0;
    public BluetoothLeBase.BleEventListener listener;
    public WriteStateListener writeStateListener;
    public final List<String> commands = new ArrayList<>();

    public interface WriteStateListener {
        void onWriteResult(boolean result, String message);
    }

    public static BleClient getInstance(Context context, boolean isAutoConn) {
        if (instance == null) {
            instance = new BleClient();
        }
        return instance;
    }

    public void setOnIMBluetoothLEListener(BluetoothLeBase.BleEventListener listener) {
        this.listener = listener;
    }

    public void setOnWriteStateListener(WriteStateListener listener) {
        this.writeStateListener = listener;
    }

    public void connectDevices(List<String> addresses) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        boolean bonded = false;
        if (adapter != null && adapter.isEnabled()) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                for (String address : addresses) {
                    bonded |= device.getAddress().equalsIgnoreCase(address);
                }
            }
        }
        listener.onConnectionStatus(bonded ? 20 : 4);
    }

    public void startScan(int mode, boolean autoConnect) {
        listener.onConnectionStatus(4);
    }

    public void stopScan() {
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isAvailable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public int getCommandCount() {
        return commands.size();
    }

    public String getCommand(int index) {
        return commands.get(index);
    }

    public void removeCommand(int index) {
        commands.remove(index);
    }
}
