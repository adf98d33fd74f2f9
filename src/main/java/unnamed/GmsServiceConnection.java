/*
 * Forwards service connect and disconnect callbacks for one clientId to its BaseGmsClient owner.
 * On connect it wraps the binder as an IGmsServiceBroker and hands it to BaseGmsClient.X under the
 * lock object from BaseGmsClient.T, then calls owner.b0 outside that lock. On disconnect it passes
 * null to X under the same lock and posts a message to the owner's handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection
{
    public final int clientId;
    public final BaseGmsClient owner;

    public GmsServiceConnection(final BaseGmsClient owner, final int clientId) {
        this.owner = owner;
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(final ComponentName componentName, final IBinder binder) {
        if (binder == null) {
            BaseGmsClient.a0(this.owner, 16);
            return;
        }
        synchronized (BaseGmsClient.T(this.owner)) {
            final BaseGmsClient owner = this.owner;
            // A local interface comes back only when the binder lives in this process; otherwise,
            // or when it is of another type, the binder is wrapped in vy4.
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            BaseGmsClient.X(owner, (queryLocalInterface != null && queryLocalInterface instanceof IGmsServiceBroker) ? ((IGmsServiceBroker) queryLocalInterface) : new vy4(binder));
        }
        this.owner.b0(0, null, this.clientId);
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        synchronized (BaseGmsClient.T(this.owner)) {
            BaseGmsClient.X(this.owner, null);
        }
        final Handler handler = this.owner.l;
        // obtainMessage sets what to 6, arg1 to clientId and arg2 to 1.
        handler.sendMessage(handler.obtainMessage(6, this.clientId, 1));
    }
}
