/*
 * Rebuilds a zzbe from a parcel by reading tagged fields until the end position given by the
 * object header. Any field that never appears keeps its default value. The class also creates
 * typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzbe;

/**
 * Reads a {@link zzbe} from its parcel fields.
 */
public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object ends; the loop below reads
        // headers until that position is reached.
        int name = ParcelReader.beginObjectHeader(parcel);
        short shortValue = 0;
        double firstDouble = 0.0;
        double secondDouble = 0.0;
        float floatValue = 0.0F;
        long longValue = 0;
        int firstInt = 0;
        int secondInt = 0;
        // Stays -1 when field 9 is absent, while every other value defaults to zero or null.
        int thirdInt = -1;
        String stringValue = null;
        while (parcel.dataPosition() < name) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    stringValue = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    shortValue = ParcelReader.readShort(parcel, header);
                    break;
                case 4:
                    firstDouble = ParcelReader.readDouble(parcel, header);
                    break;
                case 5:
                    secondDouble = ParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    floatValue = ParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unrecognised field ids are skipped, so a parcel carrying extra fields can
                    // still be read.
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.validateObjectHeader(parcel, name);
        // Argument order is not field-id order: field 7 goes second and field 3 goes third. A new
        // field must therefore be placed by the zzbe constructor's parameters, not by its id.
        return new zzbe(stringValue, firstInt, shortValue, firstDouble, secondDouble, floatValue, longValue, secondInt, thirdInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbe[size];
    }
}
