/*
 * Binder proxy for a sign-in button creator. createSignInButton writes a context handle and a
 * button config into a request, sends transaction 2, and wraps the returned binder as an
 * ObjectHandle.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

public final class SignInButtonCreatorProxy extends BaseBinderProxy {
    public final ObjectHandle createSignInButton(ObjectHandle context, zax signInButtonConfig) throws RemoteException {
        Parcel createRequestParcel = createRequestParcel();
        ParcelWriteHelper.writeStrongInterface(createRequestParcel, context);
        ParcelWriteHelper.writeParcelable(createRequestParcel, signInButtonConfig);
        Parcel transactForResult = transactForResult(2, createRequestParcel);
        ObjectHandle asInterface = ObjectHandle.Stub.asInterface(transactForResult.readStrongBinder());
        // The reply is recycled once the binder has been read from it.
        transactForResult.recycle();
        return asInterface;
    }

    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }
}
