/*
 * Reports the result of a binder connection for the zc client. validateConnection compares the
 * binder's interface descriptor with client.C(), converts the binder with client.q and needs zc.d0
 * to accept the service. Only then does it call onConnected on the listener from zc.R, passing the
 * bundle from client.v(). onConnectionFailed passes the ConnectionResult to the listener from zc.S
 * when one exists, then to client.J. A RemoteException during validation makes it return false.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;

public final class BinderConnectionCallback extends BaseCallback {
    public final IBinder binder;
    public final zc client;

    public BinderConnectionCallback(zc client, int status, IBinder iBinder, Bundle bundle) {
        super(client, status, bundle);
        this.client = client;
        this.binder = iBinder;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        if (zc.S(this.client) != null) {
            zc.S(this.client).onConnectionFailed(connectionResult);
        }
        // client.J runs whether or not a listener was present.
        this.client.J(connectionResult);
    }

    @Override
    public final boolean validateConnection() {
        try {
            IBinder iBinder = this.binder;
            hr2.i(iBinder);
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            if (!this.client.C().equals(interfaceDescriptor)) {
                // The mismatch message is built but never emitted
                String serviceDescriptor = this.client.C();
                StringBuilder sb = new StringBuilder();
                sb.append("service descriptor mismatch: ");
                sb.append(serviceDescriptor);
                sb.append(" vs. ");
                sb.append(interfaceDescriptor);
                return false;
            }
            IInterface service = this.client.q(this.binder);
            // zc.d0 is tried with 2, 4 first and with 3, 4 only if that fails; a null service
            // skips both calls and returns false.
            if (service == null || (!zc.d0(this.client, 2, 4, service) && !zc.d0(this.client, 3, 4, service))) {
                return false;
            }
            zc.W(this.client, null);
            Bundle connectionHint = this.client.v();
            if (zc.R(this.client) != null) {
                zc.R(this.client).onConnected(connectionHint);
                return true;
            }
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }
}
