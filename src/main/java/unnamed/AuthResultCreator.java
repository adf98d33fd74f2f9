/*
 * Rebuilds a zzav object from a Parcel laid out as tagged fields. It reads the object header to
 * learn where the object ends, then reads fields up to that point, and builds the object from
 * them. newArray supplies typed arrays for Parcelable.Creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzav;

public final class AuthResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // end is the parcel position just past this object; the loop reads fields only up to it.
      int end = ParcelReader.validateObjectHeader(parcel);
      int i = 0;
      String str = null;
      int i2 = 0;
      while (parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         switch (ParcelReader.getFieldId(header)) {
            case 1:
               i = ParcelReader.readInt(parcel, header);
               break;
            case 2:
               str = ParcelReader.createString(parcel, header);
               break;
            case 3:
               i2 = ParcelReader.readInt(parcel, header);
               break;
            // Unknown field ids are skipped, so a parcel with extra fields still decodes; fields
            // missing from the parcel keep 0 or null.
            default:
               ParcelReader.skipUnknownField(parcel, header);
               break;
         }
      }
      ParcelReader.ensureAtEnd(parcel, end);
      return new zzav(i, str, i2);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzav[i];
   }
}
