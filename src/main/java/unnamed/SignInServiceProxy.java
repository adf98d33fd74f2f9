/*
 * Client-side binder proxy for a remote sign-in service; the service's interface descriptor goes
 * to the base class. Each request writes the callback interface and then the sign-in options into
 * a fresh parcel and sends it with its own transaction code: 102 to sign in, 103 to revoke access.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class SignInServiceProxy extends ServiceStubProxy {

  public final void signIn(final SignInCallback callback, final GoogleSignInOptions options)
      throws RemoteException {
    Parcel parcel = obtainParcel();
    ParcelUtils.writeStrongInterface(parcel, callback);
    ParcelUtils.writeParcelable(parcel, options);
    transact(102, parcel);
  }

  public final void revokeAccess(final SignInCallback callback, final GoogleSignInOptions options)
      throws RemoteException {
    final Parcel parcel = obtainParcel();
    ParcelUtils.writeStrongInterface(parcel, callback);
    ParcelUtils.writeParcelable(parcel, options);
    transact(103, parcel);
  }

  public SignInServiceProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService");
  }
}
