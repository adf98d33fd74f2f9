/*
 * Rebuilds a SleepClassifyEvent from a parcel in the header-tagged layout that ParcelReader reads.
 * It reads the object header to get the end offset, then loops over field headers until that
 * offset, storing eight ints and one boolean by field ids 1 to 9 and skipping other ids, checks
 * that reading stopped at the end, and passes the values to the SleepClassifyEvent constructor in
 * id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.SleepClassifyEvent;

/**
 * Parcelable.Creator for {@link SleepClassifyEvent}.
 *
 * @see SleepClassifyEvent
 */
public final class SleepClassifyEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these zero and false defaults.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        boolean z = false;
        int i8 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i3 = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    i4 = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    i5 = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    i6 = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    i7 = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    z = ParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    i8 = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Skipping goes by the field header, so parcels carrying ids outside 1 to 9
                    // still parse.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);

        // The boolean from id 8 sits in eighth place, between the ints from ids 7 and 9.
        return new SleepClassifyEvent(i, i2, i3, i4, i5, i6, i7, z, i8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SleepClassifyEvent[i];
    }
}
