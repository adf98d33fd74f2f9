/*
 * Rebuilds a CloudMessage from a parcel by walking its tagged fields up to the end position given
 * by the object header, keeping field 1 as an Intent and skipping the others.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cloudmessaging.CloudMessage;

/**
 * A Parcelable.Creator for {@link CloudMessage}.
 */
public final class CloudMessageParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int headerSize = ParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        // Each iteration consumes one field, so the position advances toward headerSize.
        while (parcel.dataPosition() < headerSize) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, headerSize);
        // If field 1 never appears, the message is created with a null intent.
        return new CloudMessage(intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CloudMessage [size];
    }
}
