/*
 * Client-side proxy that sends a getService request over a Binder. It writes the interface token,
 * the callbacks binder and an optional GetServiceRequest into a parcel. It then runs transaction
 * 46 and surfaces any exception the remote side reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements GmsServiceInterface {
   public final IBinder binder;

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   @Override
   public final void getService(GmsCallbacks callbacks, GetServiceRequest getServiceRequest) {
      try {
         Parcel obtain = Parcel.obtain();
         Parcel obtain2 = Parcel.obtain();
         try {
            obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            obtain.writeStrongBinder(callbacks != null ? callbacks.asBinder() : null);
            if (getServiceRequest != null) {
               // A leading 1 or 0 tells the receiver whether a request object follows.
               obtain.writeInt(1);
               GetServiceRequestCreator.writeToParcel(getServiceRequest, obtain, 0);
            } else {
               obtain.writeInt(0);
            }
            binder.transact(46, obtain, obtain2, 0);
            // readException turns an exception written by the remote side into an exception thrown
            // here.
            obtain2.readException();
         } finally {
            // Both parcels return to the pool even when transact or readException throws.
            obtain2.recycle();
            obtain.recycle();
         }
      } catch (Throwable th) {
         // A checked RemoteException escapes as it is, even though getService declares no checked
         // exception.
         throw rethrow(th);
      }
   }

   public GmsServiceBrokerProxy(IBinder iBinder) {
      this.binder = iBinder;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
