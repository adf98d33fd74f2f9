/*
 * Client-side proxy that forwards location calls over a binder to the remote interface named in
 * the constructor. Each call builds a request parcel, writes its arguments in the order the remote
 * side reads them, and sends the parcel under a fixed transaction code. The two Location getters
 * read a typed Location from the reply and then recycle it.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzl;

public final class LocationManagerProxy extends RemoteProxy implements LocationManagerProxyInterface {
   public LocationManagerProxy(IBinder binder) {
      // The descriptor string identifies the remote interface; it must match the name the service
      // side expects.
      super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
   }

   @Override
   public final Location getLastLocation() {
      // The reply is recycled only after the Location has been read out of it.
      Parcel reply = this.transactForResult(7, this.createRequestParcel());
      Location location = (Location)ParcelHelper.readTyped(reply, Location.CREATOR);
      reply.recycle();
      return location;
   }

   @Override
   public final Location getLastLocationForProvider(String provider) {
      Parcel request = this.createRequestParcel();
      request.writeString(provider);
      // Transaction codes such as this one must match the remote interface's numbering; changing a
      // code invokes a different remote method.
      Parcel reply = this.transactForResult(80, request);
      Location location = (Location)ParcelHelper.readTyped(reply, Location.CREATOR);
      reply.recycle();
      return location;
   }

   @Override
   public final void requestLocationSettings(zzl settings) throws RemoteException {
      Parcel request = this.createRequestParcel();
      ParcelHelper.writeParcelable(request, settings);
      // No result is read back from these calls, so no reply parcel is handled here.
      this.transact(75, request);
   }

   @Override
   public final void requestLocationUpdatesInternal(zzbc updateRequest) throws RemoteException {
      Parcel request = this.createRequestParcel();
      ParcelHelper.writeParcelable(request, updateRequest);
      this.transact(59, request);
   }

   @Override
   public final void setMockMode(boolean mockMode) throws RemoteException {
      Parcel request = this.createRequestParcel();
      ParcelHelper.writeBoolean(request, mockMode);
      this.transact(12, request);
   }
}
