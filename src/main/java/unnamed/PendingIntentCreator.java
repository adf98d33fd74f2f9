/*
 * Rebuilds a zzbq from a parcel of headed fields: a string list under field 1, a PendingIntent
 * under field 2 and a string under field 3.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzbq;

import java.util.ArrayList;

public final class PendingIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position marks where this object's data ends; the loop reads fields up to
        // it and ensureAtEnd checks reading stopped there.
        int j = ParcelReader.validateObjectHeader(parcel);
        ArrayList<String> list = null;
        PendingIntent pendingIntent = null;
        // Fields absent from the parcel keep these starting values.
        String str = "";
        while (parcel.dataPosition() < j) {
            int i = ParcelReader.readHeader(parcel);
            int u = ParcelReader.getFieldId(i);
            if (u == 1) {
                list = ParcelReader.createStringList(parcel, i);
            } else if (u == 2) {
                pendingIntent = ParcelReader.createParcelable(parcel, i, PendingIntent.CREATOR);
            } else if (u != 3) {
                // Unknown field ids are skipped, so data with extra fields still reads.
                ParcelReader.skipUnknownField(parcel, i);
            } else {
                str = ParcelReader.createString(parcel, i);
            }
        }
        ParcelReader.ensureAtEnd(parcel, j);
        return new zzbq(list, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        // Supplies a typed array so Parcel can read arrays of this type.
        return new zzbq[i];
    }
}
