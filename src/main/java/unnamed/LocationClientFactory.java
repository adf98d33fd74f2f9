/*
 * The b method builds a LocationServicesClient from the context, the looper, both connection
 * listeners, the client settings and the fixed name "locationServices".
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class LocationClientFactory extends q6.a<q6.f, q6.d.c> {
    @Override
    public final q6.f b(Context ctx, Looper looper, gu clientSettings, q6.d.c clientOptions, b61.a connectedListener, b61.b connectionFailedListener) {
        return new LocationServicesClient(ctx, looper, connectedListener, connectionFailedListener, "locationServices", clientSettings);
    }

}
