/*
 * Rebuilds a zzbw from a parcel. It reads a header value n that serves as the end position, then
 * loops over field records until the data position reaches n. Field 1 is read as an int and field
 * 2 as a string, and every other field is skipped. checkHeaderEnd runs after the loop, and a field
 * missing from the parcel keeps 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzbw;

public final class ParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel paramParcel) {
    int n = ParcelReader.readHeader(paramParcel);
    int i = 0;
    String str = null;
    while (paramParcel.dataPosition() < n) {
      int m = ParcelReader.readFieldHeader(paramParcel);
      int j = ParcelReader.getFieldId(m);
      if (j != 1) {
        if (j != 2) {
          ParcelReader.skipUnknownField(paramParcel, m);
        } else {
          str = ParcelReader.readString(paramParcel, m);
        } 
      } else {
        i = ParcelReader.readInt(paramParcel, m);
      } 
    } 
    ParcelReader.checkHeaderEnd(paramParcel, n);
    return new zzbw(i, str);
  }
  
  @Override
  public final Object[] newArray(int paramInt) {
    return new zzbw[paramInt];
  }
}
