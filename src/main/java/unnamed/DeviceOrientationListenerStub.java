/*
 * Turns a binder into an IDeviceOrientationListener. asInterface reuses the same-process object
 * when it implements the interface, and otherwise wraps the binder in a
 * DeviceOrientationListenerProxy that forwards calls through it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class DeviceOrientationListenerStub extends BaseBinder implements IDeviceOrientationListener {
   public static IDeviceOrientationListener asInterface(IBinder binder) {
      // The binder is dereferenced before any check, so it must not be null; a remote binder or a
      // different descriptor yields no local interface and falls through to the proxy.
      IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
      IDeviceOrientationListener listener;
      if(localInterface instanceof IDeviceOrientationListener) {
         listener = (IDeviceOrientationListener)localInterface;
      } else {
         listener = new DeviceOrientationListenerProxy(binder);
      }

      return listener;
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // No transaction is handled here; any call fails
      throw null;
   }
}
