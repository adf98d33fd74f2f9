/*
 * Parcelable creator that rebuilds a zza around the strong binder read from the parcel, and
 * allocates zza arrays of the requested size.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.zza;

public final class CloudMessageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return new zza(binder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zza[i];
    }
}
