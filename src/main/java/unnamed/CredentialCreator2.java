/*
 * Reads a Credential back out of a Parcel. It walks the fields one header at a time until the
 * parcel position reaches the bound from ig3.G, keeps each known field by its number, and passes
 * them to the Credential constructor. A field that never appears stays null.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;

import java.util.ArrayList;

public final class CredentialCreator2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a Credential array of the asked size, so it can hold what createFromParcel
        // builds.
        return new Credential[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ig3.G(parcel);
        Uri uri = null;
        ArrayList idTokens = null;
        String stringField10 = null;
        String stringField9 = null;
        String stringField6 = null;
        String stringField5 = null;
        String stringField2 = null;
        String stringField1 = null;
        while (parcel.dataPosition() < end) {
            int header = ig3.y(parcel);
            // Field numbers 1, 2, 5, 6, 9 and 10 are strings, 3 is a Uri and 4 is a list of
            // IdToken. Any other number, 7 and 8 included, goes to ig3.F.
            switch (ig3.u(header)) {
                case 1:
                    stringField1 = ig3.o(parcel, header);
                    break;
                case 2:
                    stringField2 = ig3.o(parcel, header);
                    break;
                case 3:
                    uri = ig3.n(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    idTokens = ig3.s(parcel, header, IdToken.CREATOR);
                    break;
                case 5:
                    stringField5 = ig3.o(parcel, header);
                    break;
                case 6:
                    stringField6 = ig3.o(parcel, header);
                    break;
                case 9:
                    stringField9 = ig3.o(parcel, header);
                    break;
                case 10:
                    stringField10 = ig3.o(parcel, header);
                    break;
                default:
                    ig3.F(parcel, header);
                    break;
            }
        }
        ig3.t(parcel, end);
        // The constructor arguments follow field-number order: 1, 2, 3, 4, 5, 6, 9, 10.
        return new Credential(stringField1, stringField2, uri, idTokens, stringField5, stringField6, stringField9, stringField10);
    }
}
