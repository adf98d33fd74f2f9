/*
 * Callbacks for sign-in, sign-out and revoke-access results. Each of the three overrides throws
 * UnsupportedOperationException, so any of these calls fails instead of handling a result.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInResultCallbacks extends SignInCallbacksStub {
  @Override
  public void onSignInComplete(GoogleSignInAccount googleSignInAccount, Status status){
    throw new UnsupportedOperationException();
  }
  @Override
  public void onSignOutComplete(Status status){
    throw new UnsupportedOperationException();
  }
  @Override
  public void onRevokeAccessComplete(Status status){
    throw new UnsupportedOperationException();
  }
}
