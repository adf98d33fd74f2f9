/*
 * Rebuilds a LocationSettingsResult from a parcel laid out as an object header followed by tagged
 * fields. Field 1 is read as a Status and field 2 as LocationSettingsStates. Other field ids are
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object, which bounds the loop below.
        int end = ParcelReader.validateObjectHeader(parcel);
        Status status = null;
        LocationSettingsStates locationSettingsStates = null;
        // Fields may come in any order. One that never appears stays null, and a repeated id keeps
        // its last value.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                locationSettingsStates = ParcelReader.readParcelable(parcel, header, LocationSettingsStates.CREATOR);
                continue;
            }
            status = ParcelReader.readParcelable(parcel, header, Status.CREATOR);
        }
        // Called after the loop, with the same end position returned by validateObjectHeader.
        ParcelReader.finishObjectHeader(parcel, end);
        return new LocationSettingsResult(status, locationSettingsStates);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array, so callers can store it as LocationSettingsResult[].
        return new LocationSettingsResult[size];
    }
}
