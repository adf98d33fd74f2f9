/*
 * Rebuilds a zav from a parcel in field-ID format. The object header gives the end position, and a
 * loop reads fields by ID into locals until that position. The locals are then passed to the zav
 * constructor. newArray lets typed arrays of zav be created.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class ResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    boolean first = false;
    IBinder iBinder = null;
    ConnectionResult conResult = null;
    // The returned value is the end position, used both as the loop bound and for ensureAtEnd.
    int ca = ParcelReader.validateObjectHeader(parcel);
    boolean stop;
    int co = 0;
    // Defaults for absent fields: 0 for the int, null for the binder and result, false for both
    // flags.
    stop = first;
    while (parcel.dataPosition() < ca) {
      int key = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(key)) {
        case 1:
          co = ParcelReader.readInt(parcel, key);
          break;
        case 2:
          iBinder = ParcelReader.readIBinder(parcel, key);
          break;
        case 3:
          conResult = ParcelReader.createParcelable(parcel, key, ConnectionResult.CREATOR);
          break;
        case 4:
          stop = ParcelReader.readBoolean(parcel, key);
          break;
        case 5:
          first = ParcelReader.readBoolean(parcel, key);
          break;
        default:
          // Unknown IDs are skipped rather than rejected, so extra fields don't stop the read.
          ParcelReader.skipUnknownField(parcel, key);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, ca);
    // Constructor arguments follow field IDs 1 to 5 in order.
    return new zav(co, iBinder, conResult, stop, first);
  }

  @Override
  public final Object[] newArray(int n) {
    return new zav[n];
  }
}
