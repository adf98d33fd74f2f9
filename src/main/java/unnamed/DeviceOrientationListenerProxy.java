/*
 * Wraps a remote binder for the orientation listener interface, passing its descriptor string to
 * RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class DeviceOrientationListenerProxy extends RemoteProxy implements DeviceOrientationListener {
    public DeviceOrientationListenerProxy(IBinder b) {
        super(b, "com.google.android.gms.location.IDeviceOrientationListener");
    }
}
