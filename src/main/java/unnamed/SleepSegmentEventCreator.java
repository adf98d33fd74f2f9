/*
 * Reads a SleepSegmentEvent back from a Parcel by walking tagged fields up to the end offset taken
 * from the object header. Ids 1 and 2 are longs, ids 3 to 5 are ints, and any other id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepSegmentEvent;

public final class SleepSegmentEventCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Every field defaults to 0 when absent, so a parcel with no fields yields an event whose
        // values are all zero.
        long startTimeMillis = 0;
        long endTimeMillis = 0;
        int status = 0;
        int detail = 0;
        int extra = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                startTimeMillis = ParcelReader.readLong(parcel, header);
            } else if (fieldId == 2) {
                endTimeMillis = ParcelReader.readLong(parcel, header);
            } else if (fieldId == 3) {
                status = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                detail = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 5) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                extra = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new SleepSegmentEvent(startTimeMillis, endTimeMillis, status, detail, extra);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new SleepSegmentEvent[size];
    }
}
