/*
 * Wraps an IBinder as a FusedLocationCallback, giving RemoteProxy the callback's interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends RemoteProxy implements FusedLocationCallback {

	public FusedLocationCallbackProxy(IBinder binder) {
		super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
	}
}
