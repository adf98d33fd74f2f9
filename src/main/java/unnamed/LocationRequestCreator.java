/*
 * Rebuilds a LocationRequest from a Parcel. It reads the object header to find where the object's
 * data ends, then reads tagged fields until that offset, keeping defaults for any field that is
 * absent. Field ids 1 to 9 set the request's values, and other ids are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Defaults for missing fields: interval 3600000 ms (one hour), fastest interval 600000 ms
        // (ten minutes), expiration Long.MAX_VALUE, unlimited updates and zero displacement.
        long interval = 3600000;
        long fastestInterval = 600000;
        long expirationTime = Long.MAX_VALUE;
        long maxWaitTime = 0;
        int priority = 102;
        boolean explicitFastestInterval = false;
        int numUpdates = Integer.MAX_VALUE;
        float smallestDisplacement = 0.0f;
        boolean waitForAccurateLocation = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Each header carries a field id; fields may come in any order, and a repeated id
            // overwrites the earlier value.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    priority = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    interval = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    fastestInterval = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    explicitFastestInterval = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    expirationTime = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    numUpdates = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    smallestDisplacement = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    maxWaitTime = ParcelReader.readLong(parcel, header);
                    break;
                case 9:
                    waitForAccurateLocation = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped at the end offset recorded from the header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationRequest(priority, interval, fastestInterval, explicitFastestInterval, expirationTime, numUpdates, smallestDisplacement, maxWaitTime, waitForAccurateLocation);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array form that Parcelable.Creator requires; its elements start out null.
        return new LocationRequest[size];
    }
}
