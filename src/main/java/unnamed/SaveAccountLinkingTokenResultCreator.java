/*
 * Rebuilds a SaveAccountLinkingTokenResult from a Parcel by reading a length-delimited object of
 * id-tagged fields, keeping field 1 as a PendingIntent and skipping every other field.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;

public final class SaveAccountLinkingTokenResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = ParcelReader.beginObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        // The header read returns where the object ends, so the loop stops at that boundary even
        // if more data follows. If field 1 is absent the PendingIntent stays null, and if it
        // repeats the last one wins.
        while (parcel.dataPosition() < n) {
            int n2 = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.getFieldId(n2) != 1) {
                ParcelReader.skipUnknownField(parcel, n2);
                continue;
            }
            pendingIntent = ParcelReader.readParcelable(parcel, n2, PendingIntent.CREATOR);
        }
        ParcelReader.finishObjectHeader(parcel, n);
        return new SaveAccountLinkingTokenResult(pendingIntent);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SaveAccountLinkingTokenResult[n];
    }
}
