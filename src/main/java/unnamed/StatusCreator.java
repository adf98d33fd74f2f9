/*
 * Rebuilds a Status from a Parcel by reading tagged fields until the data position reaches the end
 * offset x from ig3.G, then passing x to ig3.t. Each header i is dispatched on the id from
 * ig3.u(i). Status receives the id-1000 value first, then the id-1 value, string, PendingIntent
 * and ConnectionResult.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int x = ig3.G(parcel);
        int y = 0;
        int z = 0;
        String string = null;
        PendingIntent pendingIntent = null;
        ConnectionResult connectionResult = null;
        while (parcel.dataPosition() < x) {
            int i = ig3.y(parcel);
            // Ids 1, 2, 3, 4 and 1000 fill y, string, pendingIntent, connectionResult and z; an
            // absent id keeps its 0 or null default, and any other id goes to ig3.F.
            switch (ig3.u(i)) {
                case 1:
                    y = ig3.A(parcel, i);
                    break;
                case 2:
                    string = ig3.o(parcel, i);
                    break;
                case 3:
                    pendingIntent = ig3.n(parcel, i, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = ig3.n(parcel, i, ConnectionResult.CREATOR);
                    break;
                case 1000:
                    z = ig3.A(parcel, i);
                    break;
                default:
                    ig3.F(parcel, i);
                    break;
            }
        }
        ig3.t(parcel, x);
        return new Status(z, y, string, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int n) {
        return new Status[n];
    }
}
