/*
 * Binder stub for location listener callbacks. asInterface returns the local listener when the
 * binder lives in this process, or a proxy otherwise. dispatchTransaction decodes incoming calls.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class LocationListenerStub extends BinderStub implements LocationListenerInterface {
   public static LocationListenerInterface asInterface(IBinder iBinder) {
      IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
      return queryLocalInterface instanceof LocationListenerInterface ? (LocationListenerInterface) queryLocalInterface : new LocationListenerProxy(iBinder);
   }

   @Override
   public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
      switch (i) {
         case 1:
            // Code 1 carries a Location parcel; any other code returns false, marking the
            // transaction as unhandled.
            onLocationChanged(ParcelCodec.readTyped(parcel, Location.CREATOR));
            return true;
         default:
            return false;
      }
   }
}
