/*
 * Rebuilds a zzba from a parcel written in tagged-field form. The object header gives the end
 * offset; each field header inside is read, and its id selects which local receives the value,
 * while unknown ids are skipped. Fields missing from the parcel keep the defaults set before the
 * loop. The collected values then go to the zzba constructor in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      // Creates a typed zzba array of the requested size, as Parcelable array unmarshalling
      // requires.
      return new zzba[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned offset bounds the loop below, so reading never runs past this object's
      // fields.
      int end = ParcelReader.validateObjectHeader(parcel);
      // When field 5 is absent, the static zzba.u list is used.
      List clients = zzba.u;
      LocationRequest request = null;
      String stringField6 = null;
      String stringField10 = null;
      String stringField13 = null;
      // Long.MAX_VALUE is the value used when field 14 is absent.
      long longField14 = 9223372036854775807L;
      boolean booleanField7 = false;
      boolean booleanField8 = false;
      boolean booleanField9 = false;
      boolean booleanField11 = false;
      boolean booleanField12 = false;

      // A repeated field id overwrites the earlier value; ids 2 to 4 and any others not listed are
      // skipped through the default branch.
      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            request = ParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
            break;
         case 5:
            clients = ParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
            break;
         case 6:
            stringField6 = ParcelReader.createString(parcel, header);
            break;
         case 7:
            booleanField7 = ParcelReader.readBoolean(parcel, header);
            break;
         case 8:
            booleanField8 = ParcelReader.readBoolean(parcel, header);
            break;
         case 9:
            booleanField9 = ParcelReader.readBoolean(parcel, header);
            break;
         case 10:
            stringField10 = ParcelReader.createString(parcel, header);
            break;
         case 11:
            booleanField11 = ParcelReader.readBoolean(parcel, header);
            break;
         case 12:
            booleanField12 = ParcelReader.readBoolean(parcel, header);
            break;
         case 13:
            stringField13 = ParcelReader.createString(parcel, header);
            break;
         case 14:
            longField14 = ParcelReader.readLong(parcel, header);
            break;
         default:
            // Skipping by the header's length lets parcels that carry extra fields still be read.
            ParcelReader.skipUnknownField(parcel, header);
            break;
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      // The argument order matters: the constructor receives the fields by position, not by id.
      return new zzba(request, clients, stringField6, booleanField7, booleanField8, booleanField9, stringField10, booleanField11, booleanField12, stringField13, longField14);
   }
}
