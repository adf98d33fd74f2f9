/*
 * Holds a remote binder and an interface descriptor string. asBinder returns the binder, so the
 * object can stand wherever an IInterface is required.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxyBase implements IInterface {

    public RemoteProxyBase(IBinder remote, String className) {
        this.binder = remote;
        this.descriptor = className;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final IBinder binder;
    public final String descriptor;
}
