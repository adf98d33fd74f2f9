/*
 * Rebuilds a zbu object from a Parcel: it reads the fields inside the object's header bounds,
 * keeps field 1 as a Credential and skips every other field id. It then checks the end position
 * and wraps the credential, which stays null when field 1 is absent.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.auth_api.zbu;

public final class CredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Credential credential = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(fieldHeader);
            if (fieldId != 1) {
                ParcelReader.skipUnknownField(parcel, fieldHeader);
            } else {
                // A repeated field 1 overwrites the earlier value, so the last one read wins.
                credential = ParcelReader.createParcelable(parcel, fieldHeader, Credential.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zbu(credential);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zbu[size];
    }
}
