/*
 * Receives sign-in callbacks over a binder. dispatchTransaction reads the arguments for each known
 * code from the parcel and calls the matching callback method, which subclasses implement.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class SignInCallbacksStub extends BinderBase implements SignInCallback {
   public SignInCallbacksStub() {
      super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      switch(code) {
      case 101: {
         // Arguments are read in the order the sender wrote them: the account first, then the
         // status.
         GoogleSignInAccount signInAccount = (GoogleSignInAccount)ParcelUtils.readTyped(data, GoogleSignInAccount.CREATOR);
         Status status = (Status)ParcelUtils.readTyped(data, Status.CREATOR);
         // Runs after the last read and before the callback.
         ParcelUtils.checkNoDataAvail(data);
         this.onSignInComplete(signInAccount, status);
         break;
      }
      case 102: {
         Status status = (Status)ParcelUtils.readTyped(data, Status.CREATOR);
         ParcelUtils.checkNoDataAvail(data);
         this.onSignOutComplete(status);
         break;
      }
      case 103: {
         Status status = (Status)ParcelUtils.readTyped(data, Status.CREATOR);
         ParcelUtils.checkNoDataAvail(data);
         this.onRevokeAccessComplete(status);
         break;
      }
      // Unknown codes return false and write nothing to reply.
      default:
         return false;
      }

      // Every known code writes a no-exception header to reply before returning true.
      reply.writeNoException();
      return true;
   }
}
