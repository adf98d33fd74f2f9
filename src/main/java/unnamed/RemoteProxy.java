/*
 * Base for Binder client proxies. createRequestParcel starts a request with the interface
 * descriptor, and transactForResult or transact sends it and checks for a remote exception. Both
 * transact methods recycle the request parcel they are given, so callers must not reuse it
 * afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
   public final IBinder binder;
   public final String descriptor;

   public RemoteProxy(IBinder iBinder, String descriptor) {
      this.binder = iBinder;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   public final Parcel createRequestParcel() {
      Parcel obtain = Parcel.obtain();
      obtain.writeInterfaceToken(this.descriptor);
      return obtain;
   }

   public final Parcel transactForResult(int i, Parcel parcel) {
      try {
         Parcel obtain = Parcel.obtain();
         try {
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            // On success the reply is returned unrecycled; the caller reads it and must recycle
            // it.
            return obtain;
         } catch (RuntimeException e) {
            // On a runtime exception the reply is recycled before rethrowing, because the caller
            // never receives it.
            obtain.recycle();
            throw e;
         } finally {
            parcel.recycle();
         }
      } catch (Throwable th) {
         throw rethrow(th);
      }
   }

   public final void transact(int i, Parcel parcel) throws RemoteException {
      Parcel obtain = Parcel.obtain();
      try {
         this.binder.transact(i, parcel, obtain, 0);
         obtain.readException();
      } finally {
         // Here the reply is always recycled, because nothing is read from it.
         parcel.recycle();
         obtain.recycle();
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
