/*
 * Binder stub for the sign-in callbacks interface. dispatchTransaction switches on the transaction
 * code and reads that code's parcelled arguments. Only code 8 passes its value on, to
 * onSignInResponse. Every known code writes a no-exception reply and returns true, while unknown
 * codes return false without writing a reply.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub2 extends BinderStub implements SignInCallbacks {
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 3: {
                // The values read here are discarded. Only code 8 forwards what it reads.
                ParcelHelper.readTypedObject(parcel, ConnectionResult.CREATOR);
                ParcelHelper.readTypedObject(parcel, zaa.CREATOR);
                break;
            }
            case 4: {
                ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                break;
            }
            case 6: {
                ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                break;
            }
            case 7: {
                ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                ParcelHelper.readTypedObject(parcel, GoogleSignInAccount.CREATOR);
                break;
            }
            case 9: {
                ParcelHelper.readTypedObject(parcel, zag.CREATOR);
                break;
            }
            case 8: {
                this.onSignInResponse(ParcelHelper.readTypedObject(parcel, zak.CREATOR));
                break;
            }
            default: {
                // Unknown codes are reported as unhandled and leave the reply parcel untouched.
                return false;
            }
        }
        // This writes the reply header that the calling side reads before any results.
        reply.writeNoException();
        return true;
    }

    public SignInCallbacksStub2() {
        // The descriptor string is handed to the base class to identify the interface.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
