/*
 * Rebuilds a SavePasswordRequest from a parcel of tagged fields. It reads each field header,
 * dispatches on the field id and skips unknown ids until the parcel reaches the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;

public final class SavePasswordRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelableStart = ParcelReader.validateObjectHeader(parcel);
        int requestType = 0;
        String str = null;
        SignInPassword signInPassword = null;

        // The value from the header check serves as the end offset, so the loop stops at this
        // object's last byte.
        while (parcel.dataPosition() < parcelableStart) {
            int fieldId = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldId)) {
                case 1:
                    signInPassword = ParcelReader.createParcelable(parcel, fieldId, SignInPassword.CREATOR);
                    break;
                case 2:
                    str = ParcelReader.createString(parcel, fieldId);
                    break;
                case 3:
                    requestType = ParcelReader.readInt(parcel, fieldId);
                    break;
                default :
                    ParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, parcelableStart);
        // Fields never seen keep their defaults: a null password, a null string and request type
        // 0.
        return new SavePasswordRequest(signInPassword, str, requestType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SavePasswordRequest[size];
    }
}
