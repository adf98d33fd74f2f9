/*
 * Rebuilds a ProxyRequest from a Parcel laid out as a framed object. beginObjectHeader returns
 * where the object ends, and the loop reads one field header at a time and dispatches on its field
 * id until that position. Fields absent from the parcel keep their defaults of null or 0.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

public final class ProxyRequestCreator implements Parcelable.Creator {
    @Override 
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginObjectHeader(parcel);
        String url = null;
        int versionCode = 0;
        Bundle headers = null;
        long timeoutMillis = 0;
        byte[] body = null;
        int httpMethod = 0;
        // Reading stops at the object's end, not at the end of the parcel, so data that follows is
        // left for the next reader.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    url = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    httpMethod = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    timeoutMillis = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    body = ParcelReader.readByteArray(parcel, header);
                    break;
                case 5:
                    headers = ParcelReader.readBundle(parcel, header);
                    break;
                case 1000:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                // Unknown ids are skipped by their header, so parcels carrying extra fields still
                // read.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(parcel, end);
        // The constructor's argument order differs from the field id order, so versionCode comes
        // first here.
        return new ProxyRequest(versionCode, url, httpMethod, timeoutMillis, body, headers);
    }

    @Override 
    public final Object[] newArray(int size) {
        // Supplies typed arrays for Parcel array reads.
        return new ProxyRequest[size];
    }
}
