/*
 * Builds a client for a bound credentials service, plugged into BaseGmsClient through its
 * overridden hooks. The constructor merges the caller's options, or the defaults when none are
 * given, with an extra scope. The merged options travel as the service request extras. A binder
 * returned by the service is turned into a CredentialsServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import unnamed.ApiClient.ConnectionCallbacks;
import unnamed.ApiClient.ConnectionFailedListener;
import unnamed.AuthApi.ClientOptions;
import unnamed.AuthApi.ClientOptions.ClientOptionsBuilder;

public final class CredentialsClient extends BaseGmsClient {
    public final ClientOptions clientOptions;

    public CredentialsClient(Context context, Looper looper, ClientSettings clientSettings,
                             ClientOptions clientOptions, ConnectionCallbacks connectionCallbacks,
                             ConnectionFailedListener onConnectionFailedListener) {
        // The 68 and the settings and listeners are passed through to the base class as given.
        super(context, looper, 68, clientSettings, connectionCallbacks, onConnectionFailedListener);
        ClientOptions baseOptions = clientOptions;
        // A null argument falls back to defaultOptions, so the builder always has a base to start
        // from.
        if (clientOptions == null) {
            baseOptions = ClientOptions.defaultOptions;
        }
        ClientOptionsBuilder clientOptionsBuilder = new ClientOptionsBuilder(baseOptions);
        // The scope returned by ScopeProvider is added on top of whatever the base options hold.
        clientOptionsBuilder.addScope(ScopeProvider.getScope());
        // These merged options are the ones getServiceRequestExtras later sends with each service
        // request.
        this.clientOptions = new ClientOptions(clientOptionsBuilder);
    }

    @Override 
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.credentials.internal.ICredentialsService";
    }

    @Override 
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.credentials.service.START";
    }

    @Override 
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        // Serializes the merged options built in the constructor.
        return this.clientOptions.toBundle();
    }

    @Override 
    public final IInterface createServiceInterface(IBinder iBinder) {
        CredentialsServiceProxy credentialsServiceProxy;
        // A null binder yields a null interface rather than a proxy around nothing.
        if (iBinder == null) {
            credentialsServiceProxy = null;
        } else {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
            // When the binder is local and already a proxy, that object is reused; otherwise the
            // remote binder is wrapped in a new proxy.
            if (queryLocalInterface instanceof CredentialsServiceProxy) {
                credentialsServiceProxy = (CredentialsServiceProxy) queryLocalInterface;
            } else {
                credentialsServiceProxy = new CredentialsServiceProxy(iBinder);
            }
        }
        return credentialsServiceProxy;
    }
}
