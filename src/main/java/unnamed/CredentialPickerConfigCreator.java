/*
 * Rebuilds a CredentialPickerConfig from a Parcel by reading tagged fields until the end offset
 * read at the start, then passing them to the constructor. Fields can come in any order, unknown
 * ids go to the skip routine, and a field that never appears keeps its default of false or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;

public final class CredentialPickerConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        boolean showAddAccountButton = false;
        boolean showCancelButton = false;
        boolean forNewAccount = false;
        int prompt = 0;
        int versionCode = 0;
        // Every pass must move dataPosition forward by one whole field, or this loop would never
        // reach the end offset.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: {
                    showAddAccountButton = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 2: {
                    showCancelButton = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 3: {
                    forNewAccount = ParcelReader.readBoolean(parcel, header);
                    break;
                }
                case 4: {
                    prompt = ParcelReader.readInt(parcel, header);
                    break;
                }
                // Id 1000 carries the version code, apart from the content fields 1 to 4.
                case 1000: {
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                }
                default: {
                    // unknown fields are skipped
                    ParcelReader.skipField(parcel, header);
                }
            }
        }
        ParcelReader.finishObject(parcel, end);
        // The version code is passed first here, even though it arrives under the highest field
        // id.
        return new CredentialPickerConfig(versionCode, showAddAccountButton, showCancelButton, forNewAccount, prompt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CredentialPickerConfig[size];
    }
}
