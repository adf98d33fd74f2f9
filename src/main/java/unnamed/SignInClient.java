/*
 * Wraps an auth service for a t51-based client. The constructor builds an extras bundle once, and
 * y hands it back. The overrides name the IAuthService descriptor and its start action and turn
 * the connected binder into an h15. n checks the settings returned by g0.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.text.TextUtils;

public final class SignInClient extends t51 {

    public final Bundle extras;

    public SignInClient(final Context context, final Looper looper, final gu settings, final ca options, final gy callbacks, final vk2 failureListener) {
        super(context, looper, 16, settings, callbacks, failureListener);
        Bundle bundle;
        // A null options falls back to a new empty Bundle instead of calling a() on null.
        if (options == null) {
            bundle = new Bundle();
        } else {
            bundle = options.a();
        }

        this.extras = bundle;
    }

    @Override
    public final boolean n() {
        final gu settings = this.g0();
        // True only when b() is non-empty and e(ba.a) is non-empty. If b() is null or "", the &&
        // stops there and e is not called.
        return !TextUtils.isEmpty(settings.b()) && !settings.e(ba.a).isEmpty();
    }

    @Override
    public final IInterface q(final IBinder binder) {
        h15 service;
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            service = null;
        } else {
            // Uses the in-process implementation when available, otherwise wraps the binder in a proxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.internal.IAuthService");
            service = local instanceof h15 ? (h15) local : new h15(binder);
        }
        return service;
    }

    @Override
    public final String C() {
        return "com.google.android.gms.auth.api.internal.IAuthService";
    }

    @Override
    public final String D() {
        return "com.google.android.gms.auth.service.START";
    }

    @Override
    public final boolean P() {
        return true;
    }

    @Override
    public final int j() {
        return 12451000;
    }

    @Override
    public final Bundle y() {
        return this.extras;
    }
}
