/*
 * Hands a remote IBinder to tx4 together with the IObjectWrapper interface descriptor.
 */
package unnamed;

import android.os.IBinder;

/**
 * ObjectWrapper代理类
 */
public final class ObjectWrapperProxy extends tx4 implements kc1 {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
    }
}
