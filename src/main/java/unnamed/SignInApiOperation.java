/*
 * Operation that revokes sign-in access. When executed, it casts the client to SignInServiceClient
 * and calls revokeAccess with a callback tied to this operation and the client's sign-in options.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class SignInApiOperation extends SignInOperationBase {
   @Override
   public final void doExecute(ServiceApi.Client anyClient) throws RemoteException {
      SignInServiceClient signInClient = (SignInServiceClient) anyClient;
      ((SignInServiceProxy) signInClient.getService()).revokeAccess(new RevokeAccessCallback(this), signInClient.getSignInOptions());
   }

   @Override
   public final OperationResult createFailedResult(Status status) {
      // Status is itself an OperationResult, so a failure is reported as the given Status.
      return status;
   }

   public SignInApiOperation(ApiClient googleApiClient) {
      super(googleApiClient);
   }
}
