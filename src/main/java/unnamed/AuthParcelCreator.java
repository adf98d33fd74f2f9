/*
 * Rebuilds a zzaz object from a parcel by reading an object header that gives the end position,
 * then reading tagged fields until that end. Field 1 is an int, 2 a string and 3 a byte array, and
 * other ids are skipped. Fields absent from the parcel stay 0 or null, and ensureAtEnd is checked
 * before the object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzaz;

public final class AuthParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            String str = null;
            byte[] bytes = null;
            int i = 0;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                int fieldId = ParcelReader.getFieldId(header);
                if (fieldId == 1) {
                    i = ParcelReader.readInt(parcel, header);
                } else if (fieldId == 2) {
                    str = ParcelReader.createString(parcel, header);
                } else if (fieldId != 3) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    bytes = ParcelReader.createByteArray(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zzaz(i, str, bytes);
        }

        @Override
        public final Object[] newArray(int i) {
            return new zzaz[i];
        }
}
