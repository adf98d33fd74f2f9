/*
 * Sends a sign-in request: it calls signIn on the client's service with callbacks wrapping this
 * operation. toResult returns the given Status itself as the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallbackOperation extends StatusOperation {
  @Override
  public final void executeRequest(ServiceApi.AnyClient clientSession) throws RemoteException {
    // Throws ClassCastException if the session is not a SignInClientImpl.
    SignInClientImpl client = (SignInClientImpl) clientSession;
    StatusCallbacks callBacks = new StatusCallbacks(this);
    ((SignInServiceProxy) client.getService()).signIn(callBacks, client.getRequestArgument());
  }

  @Override
  public final Result toResult(Status status) {
    return status;
  }

  public StatusCallbackOperation(ApiClient client) {
    super(client);
   }
}
