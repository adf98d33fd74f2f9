/*
 * Binder stub that registers its interface descriptor with the base class and turns incoming
 * transaction codes into calls: 1 runs revokeAccess, 2 runs clearSignInState, and both report the
 * call as handled.
 */
package unnamed;

import android.os.Parcel;

public abstract class RevocationServiceStub extends BinderBase implements RevocationService {

    public RevocationServiceStub() {
        super("com.google.android.gms.auth.api.signin.internal.IRevocationService");
    }

    // Dispatches incoming binder calls by transaction code.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                revokeAccess();
                return true;
            case 2:
                clearSignInState();
                return true;
            default:
                // Any other code returns false to mark the call unhandled.
                return false;
        }
    }
}
