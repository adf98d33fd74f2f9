/*
 * Rebuilds a ConnectionResult from a Parcel. It reads the object header, then walks tagged fields
 * until the parcel position reaches the bound that the header read returned, and passes the four
 * collected values to the constructor. newArray supplies typed arrays for array reads.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = ParcelReader.validateObjectHeader(parcel);
        int errorCode = 0;
        PendingIntent resolution = null;
        String errorMessage = null;
        int statusCode = 0;
        // Field ids 1 to 4 fill the locals, and any other id is skipped rather than failing. A
        // field that never appears keeps its default of 0 or null.
        while (parcel.dataPosition() < start) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = ParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    errorCode = ParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    resolution = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    continue;
                case 4:
                    errorMessage = ParcelReader.createString(parcel, header);
                    continue;
            }
            ParcelReader.skipUnknownField(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, start);
        return new ConnectionResult(statusCode, errorCode, resolution, errorMessage);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
