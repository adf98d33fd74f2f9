/*
 * Binder stub that decodes incoming transactions for the interface named in the constructor and
 * forwards them to the abstract callback methods. Codes 1 to 3 each read their arguments in a
 * fixed order, call enforceNoDataAvail, invoke one callback and then write a no-exception reply.
 * Any other code returns false without touching the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzj;

public abstract class GmsCallbacksStub extends BinderStub implements GmsCallbacks {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // Arguments must be read in the order the sender wrote them: int, binder, then
                // bundle.
                int code0 = data.readInt();
                IBinder binder = data.readStrongBinder();
                Bundle bundle = (Bundle) ParcelHelper.createParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onPostInitComplete(code0, binder, bundle);
                break;
            case 2:
                int code1 = data.readInt();
                Bundle bundle1 = (Bundle) ParcelHelper.createParcelable(data, Bundle.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onPostInitBundle(code1, bundle1);
                break;
            case 3:
                int code2 = data.readInt();
                IBinder binder2 = data.readStrongBinder();
                zzj connectionInfo = (zzj) ParcelHelper.createParcelable(data, zzj.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                onPostInitCompleteWithConnectionInfo(code2, binder2, connectionInfo);
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }
}
